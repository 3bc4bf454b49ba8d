/*
 * Puts the messenger module into known states for tests: a hub-like launch with recording ad
 * listeners, a granted or missing notification-listener grant, chat notifications fed through the
 * listener service, and a reset of process-wide state. open builds a plain AppCompatActivity as
 * the hub and lets HiddenMessengerActivity.start fire its intent. launch then runs that intent as
 * the module's activity. reset clears static fields, such as the database instance, the poster's
 * DAOs, the listener's map and NotificationManagerCompat's cached grants, which outlive each
 * test's application. idle and await drive the main looper, and current finds the fragment inside
 * the nav host.
 */
package com.ixrimex

import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey
import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.fragment.app.Fragment
import com.ixrimex.db.AppDatabase
import com.ixrimex.notif.NotificationListener
import com.ixrimex.notif.NotificationPoster
import messenger.HiddenMessengerConfig
import messenger.Ids
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import utils.NetworkUtils

/** Starting the messenger as the hub does, granting access and posting chat notifications. */
object MessengerTestSupport {
    /**
     * A getter, so each read returns the current test's application rather than one captured when
     * this object was first loaded.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** The hub's ad listeners (MainStarterActivity is both): records what the module asks for. */
    class HostAds : AdSlot.AdListener, AdSlot.NativeAdListener {
        // Each request is recorded in order. The interstitial records nothing and runs its
        // runnable at once, so the module's flow continues. The native entry records only whether
        // its layout is Ids.bottomBanner.
        val calls = ArrayList<String>()
        override fun showTop(act: Activity, topLayout: LinearLayout) { calls.add("top") }
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) { calls.add("bottom") }
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) { runnable?.run() }
        override fun showNative(act: Activity, nativeLayout: LinearLayout) { calls.add("native ${nativeLayout.id == Ids.bottomBanner}") }
    }

    /** The config of MainStarterActivity.openChatTranslator. */
    fun hubConfig(ads: HostAds = HostAds()) = HiddenMessengerConfig(
        ads, AdEnableKeys("inters_enabled", "module_top_enabled", "module_bottom_enabled"),
        null, null, ads, NativeAdKey("module_native_enabled")
    )

    /** HiddenMessengerActivity.start from a hub screen, then the started intent run. */
    fun open(ads: HostAds = HostAds()): ActivityController<HiddenMessengerActivity> {
        // The hub only needs to exist as a started activity. nextStartedActivity then hands back
        // the intent that start fired from it.
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        HiddenMessengerActivity.start(hub, hubConfig(ads))
        return launch(shadowOf(hub).nextStartedActivity)
    }

    /**
     * The idle after setup runs the work posted during creation, so navigation and the first list
     * updates have happened before the controller is returned.
     */
    fun launch(intent: Intent): ActivityController<HiddenMessengerActivity> =
        Robolectric.buildActivity(HiddenMessengerActivity::class.java, intent).setup().also { idle() }

    fun skipTutorial() = NetworkUtils.getInstance(app).setSkipTutorial(true)

    /**
     * The secure setting lists the enabled listeners as flattened component names. Writing only
     * this component grants access, and a test writing an empty string takes it away again.
     */
    fun grantAccess() {
        val listener = ComponentName(app, com.belnerel.NotificationListener::class.java)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener.flattenToString())
    }

    /** A chat app's notification: messaging style, newest message last, with a reply action. */
    fun chatNotification(title: String, vararg texts: String, reply: PendingIntent? = null): Notification {
        // Each message comes from a person named [title], timestamped 1000, 2000 and so on, so the
        // stored order matches the order of [texts].
        val style = NotificationCompat.MessagingStyle(Person.Builder().setName("Me").build())
        texts.forEachIndexed { i, text -> style.addMessage(text, 1_000L * (i + 1), Person.Builder().setName(title).build()) }
        val builder = NotificationCompat.Builder(app, "chats").setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle(title).setStyle(style)
        // The reply action is added only when [reply] is given, with a RemoteInput keyed
        // "reply_text". Without it the chat has no way to reply.
        if (reply != null) {
            builder.addAction(NotificationCompat.Action.Builder(0, "Reply", reply)
                .addRemoteInput(RemoteInput.Builder("reply_text").build()).build())
        }
        return builder.build()
    }

    /** The system's call: the listener service hands the notification through ListenerHub. */
    fun post(packageName: String, notification: Notification) {
        // setupService creates a new listener service on every call, and the notification is
        // delivered to it directly, as the system would.
        val service = Robolectric.setupService(com.belnerel.NotificationListener::class.java)
        // The package is passed as both the package and the op package, with this process's uid
        // and user.
        @Suppress("DEPRECATION")
        service.onNotificationPosted(StatusBarNotification(packageName, packageName, 1, null, Process.myUid(), 0, 0,
            notification, Process.myUserHandle(), System.currentTimeMillis()))
    }

    /**
     * The database is closed before its instance is dropped, so the next access opens a new one
     * instead of reusing the old connection.
     */
    fun reset() {
        (static(AppDatabase::class.java, "instance") as AppDatabase?)?.close()
        static(AppDatabase::class.java, "instance", null)
        static(NotificationPoster::class.java, "conversationDao", null)
        static(NotificationPoster::class.java, "chatDao", null)
        NotificationListener.smartReplyLinkedHashMap.clear()
        // NotificationManagerCompat caches the granted listeners and keeps them when the setting is unset, as it is
        // in each new test
        static(NotificationManagerCompat::class.java, "sEnabledNotificationListeners", null)
        static(NotificationManagerCompat::class.java, "sEnabledNotificationListenerPackages", HashSet<String>())
    }

    /**
     * Unit as the default marks a read-only call, so passing null really clears the field. The
     * field is read back after any write.
     */
    private fun static(type: Class<*>, name: String, value: Any? = Unit): Any? {
        val field = type.getDeclaredField(name).apply { isAccessible = true }
        if (value != Unit) field.set(null, value)
        return field.get(null)
    }

    /**
     * Runs only what is already due on the main looper, without advancing its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds: Room and the translator work on other threads. */
    fun await(done: () -> Boolean) {
        // Waits at most 30 seconds. done is checked once more after the loop, so a condition that
        // holds at the deadline still passes.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /**
     * reified lets filterIsInstance filter by T. The last matching child of the nav host's
     * fragment manager is taken as the one on screen. Returns null when none matches.
     */
    inline fun <reified T : Fragment> HiddenMessengerActivity.current(): T? {
        val host = supportFragmentManager.findFragmentById(Ids.hm_nav_host_fragment)!!
        return host.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
    }
}
