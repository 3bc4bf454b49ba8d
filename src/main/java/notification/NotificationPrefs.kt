package notification

import android.content.Context

/** Whether the remote reminder notification is on, kept for com.dalrevio.remote.AlarmReceiver. */
class NotificationPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("remote_notification", Context.MODE_PRIVATE)

    fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("enabled", enabled).apply()
    }
}
