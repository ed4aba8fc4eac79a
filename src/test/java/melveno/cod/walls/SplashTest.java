/*
 * Launches splash alone, with and without an active network. It checks that splash finishes and
 * which activity it starts next.
 */
package melveno.cod.walls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The activity is built directly instead of through Start.launch, so only the first hop is
     * seen.
     */
    private static String routeFromSplash() {
        Activity activity = Robolectric.buildActivity(splash.class).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void onlineOpensMainScreen() {
        assertEquals(MainActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void offlineOpensNoConnectionScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before splash is built, because splash decides in onCreate.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(error.class.getName(), routeFromSplash());
    }
}
