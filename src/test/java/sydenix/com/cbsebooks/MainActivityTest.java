/*
 * Robolectric tests for the main screen and the splash that leads to it, plus helpers that other
 * test classes reuse. launch builds a resumed MainActivity, select taps a drawer item and settles,
 * shown returns the fragment in the frame, and title reads the action bar title. The tests cover
 * the first-run drawer, Home's back dialog, drawer navigation and its back stack of titles, the
 * overflow menu's store intents, and rotation.
 */
package sydenix.com.cbsebooks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import sydenix.com.cbseclassxmathsbook.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each call builds a separate activity taken through create, start and resume; launches within
     * one test share preferences, which the first-run test relies on.
     */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets delayed work run, then draws the window, as a phone's frames finish the drawer's slide. */
    static void settle(MainActivity activity) {
        // One pixel is enough, since only the draw pass matters, not the picture.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(getMainLooper()).idle();
    }

    /** Chooses a drawer item as a user's tap does. */
    static void select(MainActivity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.main_drawer)).getMenu().performIdentifierAction(itemId, 0);
        // Settling lets the drawer finish closing before callers check it or the new fragment.
        settle(activity);
    }

    static Fragment shown(MainActivity activity) {
        // R.id.frame is the container that drawer items swap fragments into.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    static String title(MainActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    private static boolean drawerOpen(MainActivity activity) {
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void splashStartsMainActivityAfterThreeSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // 2900 ms is just short of the three-second delay, so nothing has started yet; the next
        // 100 ms crosses it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlyTheFirstLaunchOpensTheDrawer() {
        MainActivity first = launch();
        assertTrue(drawerOpen(first));
        // The first launch records first_time as true, so the second launch in the same test keeps
        // the drawer closed.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(first).getBoolean("first_time", false));
        assertFalse(drawerOpen(launch()));
    }

    @Test
    public void homeShowsTheContentString() {
        MainActivity activity = launch();
        WebView webView = shown(activity).getView().findViewById(R.id.webView1);
        assertEquals(activity.getString(R.string.content_string), shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertEquals("Home", title(activity));
    }

    @Test
    public void backOnHomeAsksBeforeClosing() {
        MainActivity activity = launch();
        // Robolectric's WebView hands no key to its listener: call the listener that Home set, as a phone's View does.
        View home = shown(activity).getView();
        // Reads the listener from View's private listener holder, since View offers no getter for
        // it.
        View.OnKeyListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(home, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // A result of true means the key was consumed, so back does not fall through to the
        // activity.
        assertTrue(listener.onKey(home, KeyEvent.KEYCODE_BACK, back));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Closing Application", shadowOf(dialog).getTitle());
        // The negative button dismisses the dialog and leaves the activity running, while the
        // positive button below finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        listener.onKey(home, KeyEvent.KEYCODE_BACK, back);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemSwapsTheScreenAndBackClosesAnOpenDrawer() {
        MainActivity activity = launch();
        // A first launch opens the drawer, so this back press should close it rather than leave.
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawerOpen(activity));
        assertFalse(activity.isFinishing());

        select(activity, R.id.navigation_item_4);
        assertTrue(shown(activity) instanceof AboutFragment);
        assertEquals("About Us", title(activity));
        assertFalse(drawerOpen(activity));
    }

    @Test
    public void backRestoresThePreviousTitleAndTheAppNameAtTheRoot() {
        MainActivity activity = launch();
        select(activity, R.id.navigation_item_4);
        select(activity, R.id.navigation_item_5);
        assertEquals("Contact Us", title(activity));
        // Each drawer selection adds a back stack entry whose title back restores; at the root the
        // title falls back to the app name.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals("About Us", title(activity));
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.app_name), title(activity));
    }

    @Test
    public void menuOpensTheStoreAndMoreApps() {
        MainActivity activity = launch();
        // The rate item first tries the store scheme, which Robolectric accepts without a
        // resolving app while activity checking is off.
        String market = "market://details?id=" + activity.getPackageName();
        shadowOf(activity).clickMenuItem(R.id.menu_rateapp);
        assertEquals(market, shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.menu_moreapp);
        assertEquals(activity.getString(R.string.more_app), shadowOf(activity).getNextStartedActivity().getDataString());

        String web = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers only the web address and then turns on checking, so the store intent has no
        // handler and the rate item is expected to open the web page instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.menu_rateapp);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rotationIsHandledInPlaceAndRecreationKeepsTheSelectedItem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        select(activity, R.id.navigation_item_4);
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange keeps the same instance only if the activity declares that it
        // handles the change, and assertSame checks that it was not recreated.
        controller.configurationChange(landscape);
        assertSame(activity, controller.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, activity.getResources().getConfiguration().orientation);

        // Recreation restores the fragment manager's state, so About Us should still be in the
        // frame.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(controller.get()) instanceof AboutFragment);
    }
}
