/*
 * Runnable that opens MainActivity from the splash screen and then finishes the splash, so back
 * does not return to it.
 */
package sydenix.com.cbsebooks;

import android.content.Intent;

class SplashLauncher implements Runnable {
    final SplashScreen splashScreen;

    SplashLauncher(SplashScreen splashScreen) {
        this.splashScreen=splashScreen;
    }

    @Override
    public void run() {
        Intent i = new Intent(splashScreen, MainActivity.class);
        splashScreen.startActivity(i);
        splashScreen.finish();
    }
}
