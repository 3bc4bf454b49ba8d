/*
 * Schedules a daily wake-up broadcast to AlarmReceiver that carries the two icon ids and the hour
 * as extras, and separately posts the reminder notification that opens the app. Both methods share
 * only the constructor's icons and the fixed ids below.
 */
package alarm

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.push.PushManager
import com.dalrevio.remote.AlarmReceiver
import com.zentavex.mailbox.R
import java.util.Calendar

/**
 * The remote reminder notification of com.dalrevio.remote.AlarmReceiver: a daily alarm that sends
 * the receiver this package's "remote_notif" action, and the notification it then posts.
 */
class AlarmScheduler(private val context: Context, private val smallIcon: Int, private val largeIcon: Int) {

    /** Sets a daily alarm at [hour]:00, the first one still to come, replacing an earlier one. */
    fun scheduleAt(hour: Int) {
        val at = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Moves to tomorrow when today's hour has passed or is exactly now. At 14:30, hour 9
            // gives tomorrow at 09:00, and hour 20 gives today at 20:00.
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction("${context.packageName}.remote_notif")
            .putExtra("small_icon_key", smallIcon)
            .putExtra("large_icon_key", largeIcon)
            .putExtra("notif_hour", hour)
        // The fixed request code and the same action make this the same PendingIntent on every
        // call. UPDATE_CURRENT refreshes its extras, and the new alarm replaces the earlier one.
        val pending = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm is inexact, so the system may shift each delivery to batch alarms. RTC_WAKEUP
        // wakes the device.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, at.timeInMillis, AlarmManager.INTERVAL_DAY, pending)
    }

    /** Posts the reminder; a tap opens the launcher as a remote notification's start. */
    fun alertNow() {
        val manager = NotificationManagerCompat.from(context)
        // Nothing is posted while the user has notifications turned off.
        if (!manager.areNotificationsEnabled()) return
        // Channels exist only from API 26, and calling this again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.remote_notif_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Falls back to a MAIN intent limited to this package when there is no launcher entry.
        // NEW_TASK lets the activity start outside an existing task, and the extra marks the
        // launch as a notification tap.
        val open = (context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(PushManager.EXTRA_PUSH_CLICK, true)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(context.getString(R.string.remote_notif_text))
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(context, REQUEST_CODE, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        // A value of 0 means no large icon.
        if (largeIcon != 0) builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
        // The fixed id means a new reminder replaces one that is still showing.
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        const val CHANNEL_ID = "remote_notification"
        const val NOTIFICATION_ID = 2002
        private const val REQUEST_CODE = 2002
    }
}
