/*
 * Robolectric tests for the chapter lists, the reader and bookmarks. tap and read simulate the
 * user's path from a drawer item to the reader. read also stalls the reader's load task by routing
 * AsyncTask work into the caller's list, so a test can see the progress dialog before running the
 * load. Bookmarks go through the same favorites database that the Bookmarked Chapters list reads,
 * and the last test checks that database directly.
 */
package sydenix.com.cbsebooks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import sydenix.com.cbseclassxmathsbook.R;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {
    /** Taps a row of the list that the drawer item shows, and returns the intent that the tap starts. */
    private static Intent tap(MainActivity activity, int itemId, int position) {
        MainActivityTest.select(activity, itemId);
        ListView list = activity.findViewById(R.id.list);
        // performItemClick needs a row view; a fresh one from the adapter at the same position
        // gives the listener the arguments a real tap would, with the position also passed as the
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // getNextStartedActivity removes the intent it returns, so each call sees only what the
        // latest tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens a chapter from All Chapters; its load task waits in the returned list. */
    private static ChapterDetailsView read(int position, List<Runnable> loads) {
        // Every AsyncTask submitted after this goes into loads instead of running, so its result
        // step waits until the test runs the list.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        Intent intent = tap(MainActivityTest.launch(), R.id.navigation_item_2, position);
        // setup takes the reader through create, start and resume with the tap's intent.
        return Robolectric.buildActivity(ChapterDetailsView.class, intent).setup().get();
    }

    @Test
    public void allChaptersListsEveryChapterAndOpensTheTappedOne() {
        MainActivity activity = MainActivityTest.launch();
        // A fresh HtmlContent gives the same chapters the list shows, since its data is fixed.
        List chapters = new HtmlContent().getChapters();
        // Position 2 is the third chapter, so the row and extras below expect "Chapter 3".
        Intent intent = tap(activity, R.id.navigation_item_2, 2);
        ListView list = activity.findViewById(R.id.list);
        assertEquals(chapters.size(), list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Chapter 3", ((TextView) row.findViewById(R.id.title)).getText().toString());
        Chapter third = (Chapter) chapters.get(2);
        assertEquals(third.getChapterName(), ((TextView) row.findViewById(R.id.sub_title)).getText().toString());
        assertEquals("All Chapters", MainActivityTest.title(activity));

        assertEquals(ChapterDetailsView.class.getName(), intent.getComponent().getClassName());
        assertEquals("Chapter 3", intent.getStringExtra("chapter"));
        assertEquals(third.getChapterName(), intent.getStringExtra("chaptername"));
        assertEquals(third.getChapterContent(), intent.getStringExtra("chaptercontent"));
        assertEquals(third.getShowThings(), intent.getStringExtra("showthings"));
    }

    @Test
    public void readerLoadsTheChapterBehindAProgressDialogAndShowsTheBannerForYes() {
        List<Runnable> loads = new ArrayList<>();
        ChapterDetailsView reader = read(0, loads);
        Chapter first = (Chapter) new HtmlContent().getChapters().get(0);
        assertEquals(first.getChapterName(), ((TextView) reader.findViewById(R.id.heading)).getText().toString());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.adView).getVisibility());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // Running the queued work performs the background step, and idling the main looper then
        // delivers the result step, which loads the page and closes the dialog.
        loads.forEach(Runnable::run);
        shadowOf(getMainLooper()).idle();
        WebView webView = reader.findViewById(R.id.webView1);
        assertEquals(first.getChapterContent(), shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertFalse(progress.isShowing());

        // Chapter 2 has showthings "no", so the banner is expected to be INVISIBLE rather than
        // GONE. Its load stays parked and never runs, which leaves the dialog up for the Cancel
        // press.
        ChapterDetailsView other = read(1, new ArrayList<>());
        assertEquals(View.INVISIBLE, other.findViewById(R.id.adView).getVisibility());
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Cancel is the negative button set in ChapterLoadTask, and the dialog must be gone once
        // the looper runs.
        waiting.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(waiting.isShowing());
    }

    @Test
    public void bookmarkButtonAddsThenRemovesTheChapter() {
        ChapterDetailsView reader = read(0, new ArrayList<>());
        ImageButton button = reader.findViewById(R.id.back_button);
        // assertSame checks for the exact drawable objects the reader holds, not just an equal
        // image.
        assertSame(reader.unbookmarkedIcon, button.getDrawable());
        button.performClick();
        assertEquals(1, reader.bookmarkManager.getFavoritesByChapter("Chapter 1").size());
        assertEquals("Added to Bookmark", ShadowToast.getTextOfLatestToast());
        assertSame(reader.bookmarkedIcon, button.getDrawable());
        button.performClick();
        assertTrue(reader.bookmarkManager.getFavoritesByChapter("Chapter 1").isEmpty());
        assertEquals("Removed from Bookmark", ShadowToast.getTextOfLatestToast());
        assertSame(reader.unbookmarkedIcon, button.getDrawable());
    }

    @Test
    public void bookmarkedChaptersListsTheSavedOnesAndOpensThem() {
        MainActivity activity = MainActivityTest.launch();
        MainActivityTest.select(activity, R.id.navigation_item_3);
        // A fresh launch has no favorites, so the list starts with no rows.
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());

        new FavoriteDatabase(activity).addFavorite(new Chapter("Chapter 4", "Quadratic Equations", "<p>x</p>", "no"));
        // tap selects the drawer item again, which rebuilds the list and picks up the row just
        // added.
        Intent intent = tap(activity, R.id.navigation_item_3, 0);
        assertEquals(1, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
        assertEquals("Chapter 4", intent.getStringExtra("chapter"));
        assertEquals("<p>x</p>", intent.getStringExtra("chaptercontent"));
    }

    @Test
    public void favoritesAreFoundAndRemovedByChapter() {
        FavoriteDatabase database = new FavoriteDatabase(MainActivityTest.launch());
        database.addFavorite(new Chapter("Chapter 1", "Real Numbers", "<p>a</p>", "yes"));
        database.addFavorite(new Chapter("Chapter 1", "Real Numbers", "<p>a</p>", "yes"));
        database.addFavorite(new Chapter("Chapter 2", "Polynomials", "<p>b</p>", "no"));
        List<Cursor> cursors = new ArrayList<>();
        // Swapping the database's cursor factory through reflection records every cursor that
        // later queries open, so the test can check that the query closed its cursor.
        ReflectionHelpers.setField(database.getWritableDatabase(), "mCursorFactory", (SQLiteDatabase.CursorFactory) (db, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            cursors.add(cursor);
            return cursor;
        });
        List found = database.getFavoritesByChapter("Chapter 1");
        // Duplicates are kept: two adds of the same chapter give two rows.
        assertEquals(2, found.size());
        assertTrue(cursors.get(0).isClosed());
        assertEquals("Chapter 1", ((Chapter) found.get(1)).getChapter());

        // A Chapter made from the label alone is enough to remove by, and it removes both
        // duplicate rows while Chapter 2 stays.
        database.removeFavorite(new Chapter("Chapter 1"));
        assertTrue(database.getFavoritesByChapter("Chapter 1").isEmpty());
        assertEquals(1, database.getAllFavorites().size());
    }
}
