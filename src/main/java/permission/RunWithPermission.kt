package permission

import android.Manifest
import android.app.Activity
import android.os.Build
import app.res3.PermissionRequester

/**
 * Runs [action] once the permission named by [kind] is granted ("audio" reads the device's audio
 * files on this Android version; any other value is taken as a permission name).
 */
fun runWithPermission(activity: Activity?, action: () -> Unit, kind: String) {
    val permission = when (kind) {
        "audio" -> if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO
            else Manifest.permission.READ_EXTERNAL_STORAGE
        else -> kind
    }
    PermissionRequester.request(activity, action, permission)
}
