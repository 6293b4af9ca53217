/*
 * Robolectric tests for the About Us and Contact Us screens, driven through MainActivityTest's
 * helpers for launching and choosing drawer items. The About test checks the web view's last
 * loaded data and the toolbar title. The Contact test walks the form from a missing field, to
 * filled fields that start a mail intent, to a device with no mail app.
 */
package sydenix.com.cbsebooks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sydenix.com.cbseclassxmathsbook.R;

@RunWith(RobolectricTestRunner.class)
public class AboutContactTest {
    @Test
    public void aboutUsShowsTheAboutString() {
        MainActivity activity = MainActivityTest.launch();
        MainActivityTest.select(activity, R.id.navigation_item_4);
        WebView webView = MainActivityTest.shown(activity).getView().findViewById(R.id.webView1);
        assertEquals(activity.getString(R.string.about_string), shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertEquals(activity.getString(R.string.navigation_about_us), MainActivityTest.title(activity));
    }

    /**
     * Clicks Send, runs the queued main-thread work so the dialog appears, dismisses it so the
     * next step starts clean, and returns its message.
     */
    private static String sendAndReadDialog(MainActivity activity) {
        activity.findViewById(R.id.send).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void contactUsChecksTheFieldsThenStartsAMail() {
        MainActivity activity = MainActivityTest.launch();
        MainActivityTest.select(activity, R.id.navigation_item_5);
        ((EditText) activity.findViewById(R.id.subject)).setText("Chapter 4");
        assertEquals("Please fill in the subject and the message.", sendAndReadDialog(activity));
        // The failed check must return before startActivity, so no intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.message)).setText("A question on the discriminant");
        // Clearing the last dialog lets the null check below prove that this click showed none.
        ShadowAlertDialog.reset();
        activity.findViewById(R.id.send).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.contact_email), mail.getDataString());
        assertEquals("Chapter 4", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("A question on the discriminant", mail.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that nothing resolves, which takes the fragment's catch branch.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals("No mail app is installed.", sendAndReadDialog(activity));
    }
}
