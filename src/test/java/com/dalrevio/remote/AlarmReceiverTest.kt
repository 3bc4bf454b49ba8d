/*
 * Checks the path from boot to the reminder notification. A boot broadcast must schedule a daily
 * alarm in hour 0. Firing that alarm must post the reminder with its text, icon and push-click
 * intent, but only while notif_enabled is set in the remote config. setUp makes the remote config
 * the ad filter's source, and tearDown empties the config values so no flag leaks into the next
 * test.
 */
package com.dalrevio.remote

import ad.error.PrineRelInitializer
import ad.filter.AdFilter
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import alarm.AlarmScheduler
import app.push.PushManager
import com.zentavex.mailbox.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prinerel.sdk.base.PrineRelRemoteConfig
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Re-read on every access, so it shows what the notification manager holds at that moment.
     * Null means no reminder has been posted.
     */
    private val reminder get() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(AlarmScheduler.NOTIFICATION_ID)

    @Before
    fun setUp() {
        // as after the app's start: the remote config is the filter's source
        PrineRelInitializer.applyRemoteConfig(AdFilter.getInstance(app), PrineRelRemoteConfig.getInstance())
    }

    @After
    fun tearDown() {
        PrineRelRemoteConfig.getInstance().setValues(emptyMap<String, Any>())
    }

    @Test
    fun bootSchedulesTheDailyAlarmAndTheAlarmPostsTheReminder() {
        PrineRelRemoteConfig.getInstance().setValues(mapOf("notif_enabled" to true))

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED)) // the manifest's receiver
        shadowOf(Looper.getMainLooper()).idle()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        // The trigger time is turned back into a calendar in the default time zone, so 0 means the
        // alarm fires in the midnight hour.
        assertEquals(0, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }.get(Calendar.HOUR_OF_DAY))
        assertNull(reminder)

        // Sending the stored PendingIntent stands for the alarm going off. Idling the main looper
        // lets the receiver run before the notification is read.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val posted = reminder!!
        assertEquals(app.getString(R.string.remote_notif_text), shadowOf(posted).contentText)
        assertEquals(R.drawable.menu_logo, posted.smallIcon.resId)
        assertTrue(shadowOf(posted.contentIntent).savedIntent.getBooleanExtra(PushManager.EXTRA_PUSH_CLICK, false))
    }

    @Test
    fun theAlarmPostsNothingWhileTheRemoteFlagIsOff() {
        // This test sets no values, so notif_enabled is absent. The receiver is called directly
        // and must post nothing.
        AlarmReceiver().onReceive(app, Intent("${app.packageName}.remote_notif"))

        assertNull(reminder)
    }
}
