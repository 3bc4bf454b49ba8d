package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import app.error.ErrorReporter
import com.zentavex.mailbox.R
import java.io.File
import java.net.URLConnection

/** Shares a file of the app (a video of its cache, a GIF of its files) through its FileProvider. */
object ShareHelper {

    private fun sendIntent(activity: Activity, path: String): Intent {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
        return Intent(Intent.ACTION_SEND)
            .setType(URLConnection.guessContentTypeFromName(path) ?: "video/mp4")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /** Straight to the app [packageName] (WhatsApp, Instagram …); an error when it is not installed. */
    @JvmStatic
    fun shareToPackage(activity: Activity, path: String, packageName: String?) {
        try {
            activity.startActivity(sendIntent(activity, path).setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.show(activity, R.string.utils_error)
        }
    }

    /** The system chooser. */
    @JvmStatic
    fun shareFile(activity: Activity, path: String) {
        activity.startActivity(Intent.createChooser(sendIntent(activity, path), null))
    }
}
