package android.app.wallpaper;

/**
 * Stand-in for the API 36 class that Robolectric 4.18.1's wallpaper shadow names: the SDK 35 jar
 * the tests run on lacks it, and without it the shadow cannot load.
 */
public final class WallpaperDescription {
}
