/*
 * Drives the no-connection screen. The setup removes the active network so that launching the app
 * lands on error. Then the button is pressed either with the network put back or still missing.
 * With a network it should open splash and finish. Without one it should stay open and show a
 * toast.
 */
package melveno.cod.walls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorTest {

    private ConnectivityManager cm;
    private NetworkInfo network;
    private Activity screen;

    @Before
    public void launchOffline() throws Exception {
        cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is saved so that the first test can restore it.
        network = cm.getActiveNetworkInfo();
        // A null active network is the offline state that sends the launch to error.
        shadowOf(cm).setActiveNetworkInfo(null);
        screen = Start.launch();
        assertTrue(screen instanceof error);
    }

    @Test
    public void buttonOnlineReturnsToSplash() {
        // Going online again happens after launch, so only the button's own check sees it.
        shadowOf(cm).setActiveNetworkInfo(network);
        screen.findViewById(R.id.btn).performClick();
        assertEquals(splash.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void buttonOfflineStaysAndTells() {
        screen.findViewById(R.id.btn).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        // Only the start of the text is compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You are not connected to the internet!"));
    }
}
