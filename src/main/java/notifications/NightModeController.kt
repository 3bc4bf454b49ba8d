package notifications

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.res3.AppUtils
import app.util.ActivityCheck
import com.zentavex.mailbox.R

/**
 * The static notification: a row of shortcut buttons that each open the app at one module (extra
 * [EXTRA_BUTTON_ID] on the launcher intent). The user switches it on and off in Settings; on
 * Android 13+ the app asks for the notification permission at the places that call [show].
 */
class NightModeController private constructor(
    private val smallIcon: Int,
    private val actions: List<NotificationAction>,
    private val backgroundRes: Int,
    private val textColor: Int,
) {
    class Builder(context: Context) {
        private val context = context.applicationContext
        private var controller: NightModeController? = null

        fun setup(smallIcon: Int, actions: List<NotificationAction>, backgroundRes: Int, textColor: Int) = apply {
            controller = NightModeController(smallIcon, actions, backgroundRes, textColor)
        }

        /** Installs the notification and posts it while the setting is on. */
        fun show() {
            current = controller
            if (isNightMode(context)) controller?.post(context)
        }
    }

    fun interface ClickListener {
        fun onClick()
    }

    private fun post(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notif_channel_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        val row = RemoteViews(context.packageName, R.layout.notif_static)
        row.setInt(R.id.notif_row, "setBackgroundResource", backgroundRes)
        actions.forEach { action ->
            val button = RemoteViews(context.packageName, R.layout.notif_static_button)
            button.setImageViewResource(R.id.notif_button_icon, action.iconRes)
            button.setTextViewText(R.id.notif_button_label, action.label)
            button.setTextColor(R.id.notif_button_label, textColor)
            button.setOnClickPendingIntent(R.id.notif_button, buttonIntent(context, action.buttonId))
            row.addView(R.id.notif_row, button)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setCustomContentView(row)
            .setOngoing(true)
            .setContentIntent(buttonIntent(context, -1))
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    private fun buttonIntent(context: Context, buttonId: Int): PendingIntent {
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra(EXTRA_BUTTON_ID, buttonId)
        AppUtils.markCustomIntent(intent)
        return PendingIntent.getActivity(
            context, buttonId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    companion object {
        const val EXTRA_BUTTON_ID = "static_notif_btn_id"
        private const val CHANNEL_ID = "static_notification"
        private const val NOTIFICATION_ID = 1001
        private const val PREFS = "static_notification"
        private const val KEY_ENABLED = "enabled"

        private var current: NightModeController? = null

        /** The switch of Settings and the permission prompt read through this name. */
        val settings get() = this

        /** The buttons of the installed notification. */
        fun buttons(): List<NotificationAction> = current?.actions ?: emptyList()

        /** Tells [listener] when [activity] was opened from the notification. */
        fun setClickListener(activity: Activity, listener: ClickListener) {
            if (activity.intent?.hasExtra(EXTRA_BUTTON_ID) == true) listener.onClick()
        }

        /** Whether the notification is switched on (it is by default). */
        fun isNightMode(context: Context): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true)

        /** Switches the notification on (posted again) or off (removed). */
        fun applyNightMode(context: Context, enabled: Boolean) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply()
            if (enabled) current?.post(context.applicationContext)
            else NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
        }

        /** The permission is asked once per [place] (this call records it), on Android 13+, while the notification is on and not allowed. */
        fun shouldShow(activity: Activity, place: String): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || !isNightMode(activity)) return false
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return false
            val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            if (prefs.getBoolean("asked_$place", false)) return false
            prefs.edit().putBoolean("asked_$place", true).apply()
            return true
        }

        /** Asks for the notification permission and goes on with [next] without waiting for the answer. */
        fun show(activity: Activity, next: Runnable?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
            }
            next?.run()
        }

        /** Runs [block] on the next main-loop pass, if [activity] is still usable then. */
        fun runSafely(activity: Activity, block: () -> Unit) {
            Handler(Looper.getMainLooper()).post { if (ActivityCheck.isValid(activity)) block() }
        }
    }
}
