/*
 * Follows the splash screen's intent to whatever activity it names, builds that activity with the
 * intent, and renders its window to a PNG. It asserts nothing, so it fails only on an exception.
 */
package sydenix.com.cbsebooks;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone does: the launcher's SplashScreen, its 3 s, then the activity it asks for.
 * Prints that screen's title and saves a picture of it as target/main-screen.png.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the intent rather than a fixed name, so a new splash target is
        // followed, though the cast to MainActivity below still needs that type.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Title: " + ((MainActivity) main).getSupportActionBar().getTitle());

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and native graphics mode is what makes
        // the draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        shadowOf(getMainLooper()).idle();
        // Drawing again after the looper runs the work queued by the first draw, so the saved
        // picture shows the settled state.
        screen.draw(new Canvas(picture));
        // The target directory must already exist, since FileOutputStream creates no folders.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
