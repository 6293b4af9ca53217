/*
 * Shows a chapter's HTML in the reader's web view behind a progress dialog with a Cancel button.
 * The dialog goes up before the work, the background step just returns the content the reader
 * already holds, and the result step loads that content and dismisses the dialog.
 */
package sydenix.com.cbsebooks;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

class ChapterLoadTask extends AsyncTask<Void, Void, String> {
    final ChapterDetailsView activity;
    private ProgressDialog dialog;

    ChapterLoadTask(ChapterDetailsView activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new CancelDialogListener(activity));
        dialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        return activity.chapterContent;
    }

    @Override
    protected void onPostExecute(String content) {
        // The base URL lets relative names in the HTML resolve to the app's drawable resources.
        activity.webView.loadDataWithBaseURL("file:///android_res/drawable/", content, "text/html", "UTF-8", null);
        dialog.dismiss();
    }
}
