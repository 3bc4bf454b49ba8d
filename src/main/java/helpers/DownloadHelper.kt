package helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat

/** Downloads a file into the public Downloads folder through the system DownloadManager. */
object DownloadHelper {
    /**
     * Starts the download of [url], shown in the notification under [title], and registers
     * [onComplete] for the system's download-complete broadcast. Returns the manager.
     */
    @JvmStatic
    fun enqueue(activity: Activity, url: String, title: String, onComplete: BroadcastReceiver): DownloadManager {
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        ContextCompat.registerReceiver(
            activity, onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED
        )
        val name = title.replace(Regex("[^A-Za-z0-9 _-]"), "").trim().ifEmpty { "gif" } + ".gif"
        manager.enqueue(
            DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setMimeType("image/gif")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        )
        return manager
    }
}
