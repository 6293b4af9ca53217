/*
 * Splash activity that shows its layout and, after splashDelay milliseconds, runs SplashLauncher
 * to move to the main screen. onDestroy cancels the launch if the splash goes away first.
 */
package sydenix.com.cbsebooks;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import sydenix.com.cbseclassxmathsbook.R;

public class SplashScreen extends Activity {
    /**
     * 3000 ms, so the splash stays on screen for three seconds.
     */
    private static int splashDelay = 3000;
    private final Handler handler = new Handler();
    private final SplashLauncher launcher = new SplashLauncher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);

        handler.postDelayed(launcher, splashDelay);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending launcher stops MainActivity from starting if the splash is
        // destroyed before the delay ends.
        handler.removeCallbacks(launcher);
        super.onDestroy();
    }
}
