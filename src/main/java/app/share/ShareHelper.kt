package app.share

import android.app.Activity
import android.content.Intent

/** Shares the app: a plain-text message with the app's name and its store link. */
object ShareHelper {
    fun share(activity: Activity, appName: String) {
        val link = "https://play.google.com/store/apps/details?id=" + activity.packageName
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, appName)
            .putExtra(Intent.EXTRA_TEXT, "$appName\n$link")
        activity.startActivity(Intent.createChooser(intent, appName))
    }
}
