package android.app.wallpaper;

/**
 * Robolectric's ShadowWallpaperManager names this class, which SDK 35's android-all lacks:
 * without it WallpaperManager does not load in the tests.
 */
public class WallpaperDescription {
}
