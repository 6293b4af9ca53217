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
        ChapterSearchFragment cts = new ChapterSearchFragment();
        activity.title = activity.titles[activity.currentPosition];
        FragmentTransaction fragmentManager = activity.getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.frame, cts).addToBackStack("fragBack");
        fragmentManager.commit();
        activity.toolbar.setTitle(activity.title);
    }

}
