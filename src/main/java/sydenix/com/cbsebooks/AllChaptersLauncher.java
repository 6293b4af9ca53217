/*
 * Runnable that MainActivity posts to open the chapter search screen after the drawer has started
 * closing. It reads and writes the activity's title fields and toolbar, and runs on the main
 * thread through postDelayed.
 */
package sydenix.com.cbsebooks;

import android.support.v4.app.FragmentTransaction;

import sydenix.com.cbseclassxmathsbook.R;

class AllChaptersLauncher implements Runnable {
    final MainActivity activity;

    AllChaptersLauncher(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        ChapterSearchFragment allChapters = new ChapterSearchFragment();
        // currentPosition was set to 1 before posting, so the title becomes "All Chapters".
        activity.title = activity.titles[activity.currentPosition];
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Adding to the back stack makes MainActivity.onBackStackChanged push this title for later
        // back steps.
        transaction.replace(R.id.frame, allChapters).addToBackStack("fragBack");
        transaction.commit();
        activity.toolbar.setTitle(activity.title);
    }

}
