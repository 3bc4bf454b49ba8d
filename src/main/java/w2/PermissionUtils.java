package w2;

import android.app.Activity;
import android.content.Context;

/**
 * The storage and media access that the charging-animation module's downloads and copies need.
 * They write only the app's own folders (AnimationScreen.getCacheFile and getStorageFile, under the
 * cache and files dirs), which need no permission on any Android version the app runs on
 * (minSdkVersion 24), so both checks hold. The module asks for no other permission here; its only
 * request is the overlay (ChAnimActivity.askPermissions).
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasPermissions(Activity activity) {
        return hasStoragePermission(activity);
    }

    public static boolean hasStoragePermission(Context context) {
        return true;
    }
}
