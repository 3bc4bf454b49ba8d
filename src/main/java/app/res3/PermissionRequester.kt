package app.res3

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runs an action that needs runtime permissions: at once when they are granted, otherwise it asks
 * for them (the action then runs on the user's next try). "image" stands for the permission that
 * reads pictures on this Android version.
 */
object PermissionRequester {
    private fun resolve(permission: String): String = when (permission) {
        "image" -> if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        else -> permission
    }

    @JvmStatic
    fun request(context: Context?, onGranted: Runnable, vararg permissions: String) {
        if (context == null) return
        val wanted = permissions.map(::resolve)
        val missing = wanted.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) onGranted.run()
        else if (context is Activity) ActivityCompat.requestPermissions(context, missing.toTypedArray(), REQUEST_CODE)
    }

    @JvmStatic
    fun requestPermission(context: Context?, onGranted: Runnable, vararg permissions: String) =
        request(context, onGranted, *permissions)

    @JvmStatic
    fun requestPermissions(context: Context?, onGranted: Runnable, vararg permissions: String) =
        request(context, onGranted, *permissions)

    @JvmStatic
    fun runWithPermissions(context: Context?, onGranted: Runnable, vararg permissions: String) =
        request(context, onGranted, *permissions)

    /** Whether notifications may be posted. */
    @JvmStatic
    fun hasPermission(context: Context): Boolean = Build.VERSION.SDK_INT < 33 ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    private const val REQUEST_CODE = 7001
}
