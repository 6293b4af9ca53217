package sydenix.com.cbsebooks;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final BackKeyListener parent;

	ExitConfirmListener(BackKeyListener paramBackKeyListener) {
		this.parent = paramBackKeyListener;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// Ignores which button was pressed because it is registered only as the Yes button.
		this.parent.owner.getActivity().finish();
	}
}
