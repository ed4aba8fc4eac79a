/*
 * Follows the app's start-up the way a launcher would. launch starts the manifest's launch
 * activity and keeps starting each activity the current one asks for, until one asks for none,
 * then returns that last one. The other tests use launch as their entry point. start idles the
 * main looper, draws the final screen into a bitmap, writes it as a PNG and prints the screen's
 * name and the latest toast.
 */
package melveno.cod.walls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: starts the app under Robolectric as the launcher does, saves a
 * picture of the screen that ends up shown to target/screen.png and names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Starts the manifest's launcher activity, then each activity that it asks for, in turn. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // This is the launch intent that the manifest declares for this package.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume and makes it visible.
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            // Each call consumes one started intent. Null ends the loop, so later starts by the
            // same activity are not followed.
            intent = shadowOf(shown).getNextStartedActivity();
        }
        return shown;
    }

    @Test
    public void start() throws Exception {
        Activity shown = launch();
        // Posted work, such as layout, runs before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = shown.getWindow().getDecorView();
        // The decor view's laid-out size sets the picture size. NATIVE graphics mode makes the
        // drawing real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory. Without a target folder, opening the
        // stream fails.
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + shown.getClass().getSimpleName() + ", picture: " + file);
        System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
