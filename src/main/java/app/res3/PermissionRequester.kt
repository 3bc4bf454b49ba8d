package app.res3

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Runs an action that needs runtime permissions: at once when they are granted, otherwise it asks
 * for them through the activity's result registry and runs it once the user grants them all.
 * "image" stands for the permission that reads pictures on this Android version.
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
        else if (context is ComponentActivity) ask(context, missing.toTypedArray(), onGranted)
    }

    /** The call form with a flag after one permission; the flag changes nothing here. */
    @JvmStatic
    fun request(context: Context?, onGranted: Runnable, permission: String, flag: Boolean) =
        request(context, onGranted, permission)

    private var asked = 0

    private fun ask(activity: ComponentActivity, permissions: Array<String>, onGranted: Runnable) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "PermissionRequester#${asked++}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && !result.containsValue(false)) onGranted.run()
        }
        launcher.launch(permissions)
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
}
