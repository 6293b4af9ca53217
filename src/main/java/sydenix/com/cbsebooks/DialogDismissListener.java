package sydenix.com.cbsebooks;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final DialogHelper dialogHelper;

    DialogDismissListener(DialogHelper dialogHelper) {
        this.dialogHelper=dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Nothing to do; the dialog closes on its own
    }
}
