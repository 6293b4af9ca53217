package sydenix.com.cbsebooks;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final ChapterDetailsView host;

	CancelDialogListener(ChapterDetailsView paramBookActivity) {
		this.host = paramBookActivity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// cancel() rather than dismiss(), so any cancel listener on the dialog also runs.
		paramDialogInterface.cancel();
	}
}
