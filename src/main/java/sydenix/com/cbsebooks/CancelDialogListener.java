/*
 * Button handler for a dialog: clicking it cancels that dialog and does nothing else.
 */
package sydenix.com.cbsebooks;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final ChapterDetailsView host;

	CancelDialogListener(ChapterDetailsView host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
