/*
 * Shows a one-button alert dialog with a title, a message and an optional success or failure icon.
 * The OK button's listener does nothing, so the dialog simply closes.
 */
package sydenix.com.cbsebooks;

import android.app.AlertDialog;
import android.content.Context;

import sydenix.com.cbseclassxmathsbook.R;

public class DialogHelper {

    public void showDialog(Context context,String msgTitle,String msgBody, Boolean isSuccess){

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(msgTitle);
        alertDialog.setMessage(msgBody);
        // A null isSuccess leaves the dialog without an icon; true picks the success image and
        // false the fail image.
        if( isSuccess != null )
        {
            alertDialog.setIcon((isSuccess) ? R.drawable.success : R.drawable.fail);
        }
        //noinspection deprecation
        alertDialog.setButton("OK", new DialogDismissListener(this));

        alertDialog.show();
    }
}
