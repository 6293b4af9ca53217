/*
 * Yes-button handler of the exit dialog, reaching the fragment through its BackKeyListener to
 * finish the hosting activity.
 */
package sydenix.com.cbsebooks;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final BackKeyListener parent;

	ExitConfirmListener(BackKeyListener backKeyListener) {
		this.parent = backKeyListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.parent.owner.getActivity().finish();
	}
}
