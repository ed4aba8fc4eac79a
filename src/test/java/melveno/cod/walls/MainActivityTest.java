/*
 * Exercises MainActivity after a normal online launch through Start. The tests cover the page
 * order against the NAMES list, the asset copy to external storage, and both branches of the
 * set-as button. They also cover the running background animation, the interstitial left after a
 * failed load, and back.
 */
package melveno.cod.walls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test gets a fresh launch from launch().
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The wallpapers in the order of the button's switch. */
    private static final String[] NAMES = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l",
            "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "aa", "bb", "cc", "dd",
            "ee", "ff"};

    private MainActivity screen;
    private ViewPager pager;

    @Before
    public void launch() throws Exception {
        // The cast holds only while the launch chain ends on MainActivity, which needs the default
        // online network.
        screen = (MainActivity) Start.launch();
        pager = screen.findViewById(R.id.pager);
    }

    @Test
    public void pagesFollowTheSwitchOrder() {
        PagerAdapter adapter = pager.getAdapter();
        // There are 32 pages, one per name.
        assertEquals(NAMES.length, adapter.getCount());
        for (int i = 0; i < NAMES.length; i++) {
            // The pager itself serves as the container, so each page is added to it like a real
            // one.
            ImageView page = (ImageView) adapter.instantiateItem(pager, i);
            // Looking the id up by name ties each position to the drawable of that name. For
            // example, position 26 must come from aa.
            int expected = screen.getResources().getIdentifier(NAMES[i], "drawable", screen.getPackageName());
            assertEquals(NAMES[i], expected, shadowOf(page.getDrawable()).getCreatedFromResId());
        }
        // The swipe hint shown at launch is the latest toast after the pages are built.
        assertEquals("Swipe from RIGHT to LEFT \n<<<<<<<<<<<<<<<<<<<<<<<", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchCopiesEveryAsset() throws Exception {
        // The app's copy target is the codwalls folder under external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), "codwalls");
        List<String> assets = new ArrayList<>();
        for (String name : NAMES) {
            assets.add(name + ".jpg");
        }
        // The font is copied too, so it is compared too.
        assets.add("google.ttf");
        for (String name : assets) {
            // The source path is relative to the working directory, so the test must run from the
            // module root.
            assertArrayEquals(name, Files.readAllBytes(Paths.get("src/main/assets", name)),
                    Files.readAllBytes(new File(dir, name).toPath()));
        }
    }

    @Test
    public void setAsOpensChooserForCurrentFile() {
        // Page 26 is aa, so the chooser must carry aa.jpg.
        pager.setCurrentItem(26);
        screen.findViewById(R.id.button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Set as", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // The data is a file URI for the copied asset.
        assertEquals("file:///storage/emulated/0/codwalls/aa.jpg", attach.getDataString());
        assertEquals("image/jpg", attach.getType());
    }

    @Test
    public void setAsOnLgSetsWallpaperFromDrawable() {
        // The LG manufacturer takes the branch that sets the wallpaper directly, with no chooser.
        ShadowBuild.setManufacturer("LG");
        // Page 31 is ff, hence R.drawable.ff below.
        pager.setCurrentItem(31);
        screen.findViewById(R.id.button).performClick();
        assertTrue(WallpaperManager.getInstance(screen).hasResourceWallpaper(R.drawable.ff));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Changed home screen wallpaper!"));
    }

    @Test
    public void backgroundAnimationRuns() {
        assertTrue(((AnimationDrawable) screen.findViewById(R.id.bg).getBackground()).isRunning());
    }

    @Test
    public void failedInterstitialLoadPreparesTheNext() {
        // prepareAd, run by the listener on the failed load, leaves an instance without listener.
        assertNull(ReflectionHelpers.getField(screen.interstitialAd, "adListener"));
    }

    @Test
    public void backLeaves() {
        // The back press must finish the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
