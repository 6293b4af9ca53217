package sydenix.com.cbsebooks;

import android.support.v4.app.ak;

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
        ak fragmentManager = activity.f().a();
        fragmentManager.a(R.id.frame, cts).a("fragBack");
        fragmentManager.a();
        activity.toolbar.setTitle(activity.title);
    }

}
