package android.app.wallpaper;

/**
 * Test-only placeholder for an API 36 framework class. Robolectric's ShadowWallpaperManager names
 * it in its method signatures, so without it WallpaperManager cannot be used on the SDK 35 jar.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
