/*
 * Exercises the charging-animation module end to end under Robolectric: ChAnimActivity's list,
 * preview and settings screens, BroadcastReceiverService, the AnimActivity player and
 * AlarmReceiver. setUp empties the Paper book "chanim_settings" and starts a MockWebServer. Its
 * dispatcher serves page 0 of /v1/anim from ANIMS, an empty list for every other page and one mp4
 * body, and ServerConfig.baseUrlOverride is pointed at the server. tearDown removes the override
 * and the overlay permission. Host records ad calls into events and runs interstitial callbacks at
 * once, so navigation behind an interstitial completes within the test.
 */
package com.renrenix.chanim

import ad.filter.AdFilter
import ads.AdEnableKeys
import ads.AdManager
import ads.AdSlot
import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.VideoView
import androidx.navigation.Navigation
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import app.res3.ServerConfig
import com.renrenix.chanim.activities.AnimActivity
import com.renrenix.chanim.activities.ChAnimActivity
import com.renrenix.chanim.model.AnimationScreen
import com.renrenix.chanim.model.CallScreenDataSource
import com.renrenix.chanim.services.AlarmReceiver
import com.renrenix.chanim.services.BroadcastReceiverService
import com.renrenix.chanim.ui.main.OverlayPermissionDialog
import config.ChAnimConfigure
import io.paperdb.Paper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import p1.AnimationSettings
import java.io.File

/** The charging-animation module started through ChAnimActivity.start with its configure, against a MockWebServer backend. */
@RunWith(RobolectricTestRunner::class)
class ChAnimModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    // Read once after start: MockWebServer.url() takes the lock that shutdown() holds while it waits for the dispatcher.
    private lateinit var files: String
    /**
     * Shared by Host and the asserts, and compared in order, for example "top", "bottom", then
     * "inters:<tag>".
     */
    private val events = mutableListOf<String>()

    /** The opener's side of the ad slot: records what is shown, runs interstitial callbacks at once. */
    inner class Host : AdSlot.AdListener {
        override fun showTop(act: Activity, topLayout: LinearLayout) { events += "top" }
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) { events += "bottom" }
        // Running the runnable before returning means whatever the module put behind the
        // interstitial has already happened when the next test line runs; a null runnable only
        // records the tag.
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {
            events += "inters:$tag"
            runnable?.run()
        }
    }

    @Before
    fun setUp() {
        Paper.init(app)
        // Destroying the persisted book keeps selections and switch values written by an earlier
        // test out of this one.
        Paper.book("chanim_settings").destroy()
        AdManager.filter = null
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                return when {
                    url.encodedPath == "/v1/anim" -> MockResponse().setHeader("Content-Type", "application/json")
                        .setBody(if (url.queryParameter("_p") == "0") ANIMS.replace("URL/", files) else "[]")
                    // a.mp4 is the only file served; every other path, such as /files/missing.mp4
                    // or the png thumbnails, answers 404.
                    url.encodedPath == "/files/a.mp4" -> MockResponse().setBody("mp4 bytes")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // Ends with a slash, so "URL/a.mp4" in ANIMS becomes <server>/files/a.mp4, the path the
        // dispatcher serves.
        files = server.url("/files/").toString()
        // The module's API requests, such as /v1/anim, resolve against this server root.
        ServerConfig.baseUrlOverride = server.url("/").toString()
    }

    @After
    fun tearDown() {
        ServerConfig.baseUrlOverride = null
        // One test grants the overlay permission; clearing it here makes each test start without
        // it.
        ShadowSettings.setCanDrawOverlays(false)
        server.shutdown()
    }

    /** ChAnimActivity as its own start(Activity, ChAnimConfigure) opens it. */
    private fun open(): ActivityController<ChAnimActivity> {
        // A plain Activity acts as the opener. The Intent that start() launches from it is only
        // recorded by Robolectric, so nextStartedActivity hands that same Intent, with its extras,
        // to buildActivity.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChAnimActivity.start(opener, ChAnimConfigure(Host(),
            AdEnableKeys("charge_anim_inters_enabled", "charge_anim_banner_enabled", "charge_anim_banner_enabled")))
        return Robolectric.buildActivity(ChAnimActivity::class.java, shadowOf(opener).nextStartedActivity).setup()
    }

    /**
     * The nav host inside ChAnimActivity; tests read currentDestination from it to see which
     * screen is shown.
     */
    private fun nav(activity: Activity) =
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_charging_animation)

    /**
     * The non-null assertion makes a missing view fail at the lookup instead of at a later call.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Runs queued main-looper work every 10 ms until condition holds, and throws "timed out" after
     * 5 s; the list and downloads finish asynchronously, so a single idle is not enough.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Opens the module and the first animation (a video) of the list. */
    private fun openFirstAnimation(): ActivityController<ChAnimActivity> {
        val controller = open()
        val activity = controller.get()
        val list = activity.v<RecyclerView>(R.id.rv_anim_screens)
        // Waiting for position 1 ensures both ANIMS entries are bound, not only the first.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // Position 0 is the video entry of ANIMS, whose url is the served a.mp4.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * Built from a url the same way a list entry is, so its getCacheFile and getStorageFile can be
     * compared with the paths the module used.
     */
    private fun screen(url: String) = AnimationScreen().apply { setUrl(url); setType("video") }

    /** A stored animation selected as the charging animation. */
    private fun selectStored(): File {
        // The file is written locally below, so this url need not resolve.
        val screen = screen("http://host/files/stored.mp4")
        val file = screen.getStorageFile(app)
        file.parentFile!!.mkdirs()
        file.writeText("video")
        // The selection is stored through AnimationSettings, where the service, player and boot
        // tests expect to find it.
        AnimationSettings.select(screen)
        return file
    }

    @Test
    fun opensWithBannersListsTheAnimationsAndATapOpensThePreviewAfterTheInterstitial() {
        val activity = openFirstAnimation().get()
        // The two banners come from opening the module and the interstitial comes from the tap;
        // nothing else was recorded.
        assertEquals(listOf("top", "bottom", "inters:m_charge_anim_inters"), events)
        // The first recorded request is the list request for page 0, with a page size of 20.
        val request = server.takeRequest().requestUrl!!
        assertEquals("o", request.queryParameter("_s"))
        assertEquals("0", request.queryParameter("_p"))
        assertEquals("20", request.queryParameter("_l"))
        // Host already ran the interstitial's runnable, so the preview is the current destination.
        assertEquals(R.id.animationScreenFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun nextPagesAskForTheNextPageIndex() {
        // The data source is driven directly, without any UI, for category "neon".
        val source = CallScreenDataSource(app, "neon")
        // Append(1, 20, false) asks for key 1 with load size 20; blockingGet waits for the Single,
        // so the request has been made when takeRequest runs.
        val result = source.loadSingle(PagingSource.LoadParams.Append(1, 20, false)).blockingGet()
        val request = server.takeRequest().requestUrl!!
        assertEquals("1", request.queryParameter("_p"))
        assertEquals("neon", request.queryParameter("category"))
        // An empty page ends the list.
        assertNull((result as PagingSource.LoadResult.Page).nextKey)
    }

    @Test
    fun setAsksForTheOverlayThenStoresTheSelectionAndStartsTheServiceAndCancelClearsIt() {
        val controller = openFirstAnimation()
        val activity = controller.get()
        val set = activity.v<Button>(R.id.set_as_animation)
        // The button is expected to turn visible only once the preview is ready; waitFor covers
        // the download time.
        waitFor { set.visibility == View.VISIBLE }
        val video = activity.v<VideoView>(R.id.video)
        assertEquals(View.VISIBLE, video.visibility)
        val item = screen(server.url("/files/a.mp4").toString())
        // The VideoView plays the local cache file for a.mp4, not the server url.
        assertEquals(android.net.Uri.fromFile(item.getCacheFile(app)).toString(), shadowOf(video).videoURIString)

        set.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without the overlay permission, set shows this dialog instead of storing the selection.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<OverlayPermissionDialog>().single()
        dialog.requireView().findViewById<View>(R.id.action)!!.performClick()
        // The dialog's action opens the overlay settings for this package only, and the selection
        // is still empty afterwards.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)
        assertFalse(AnimationSettings.isSelected(item))

        // Back from the system settings with the permission granted: the parked action runs.
        ShadowSettings.setCanDrawOverlays(true)
        // Pausing and resuming mimics the return from system settings; with the permission now
        // granted, the postponed set runs on resume.
        controller.pause().resume()
        assertTrue(AnimationSettings.isSelected(item))
        // The stored copy holds exactly the served body "mp4 bytes".
        assertEquals("mp4 bytes", item.getStorageFile(app).readText())
        assertEquals(BroadcastReceiverService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(activity.getString(R.string.chanim_cancel_animation), set.text.toString())
        // The set action went through the interstitial as well, with the same tag.
        assertEquals("inters:m_charge_anim_inters", events.last())

        // A second tap on the same button cancels: the selection is cleared and the label goes
        // back to chanim_setas_left.
        set.performClick()
        assertFalse(AnimationSettings.isSelected(item))
        assertEquals(activity.getString(R.string.chanim_setas_left), set.text.toString())
    }

    @Test
    fun aFailedDownloadLeavesTheSetButtonHidden() {
        // Navigates straight to the preview with a url that the dispatcher answers with 404.
        val activity = open().get()
        val screen = screen(server.url("/files/missing.mp4").toString())
        nav(activity).navigate(R.id.action_mainFragment_to_animationScreenFragment,
            com.renrenix.chanim.ui.animations.BackgroundAnimationsFragment.getArgsBundle(screen))
        shadowOf(Looper.getMainLooper()).idle()
        val loading = activity.v<View>(R.id.loading)
        // Two requests are the list from opening plus the failed download; loading turning GONE
        // marks the end of the attempt.
        waitFor { server.requestCount >= 2 && loading.visibility == View.GONE }
        // INVISIBLE rather than GONE, so the button keeps its place in the layout.
        assertEquals(View.INVISIBLE, activity.v<View>(R.id.set_as_animation).visibility)
    }

    @Test
    fun theSettingsSwitchesStoreWhatThePlayerReads() {
        val activity = open().get()
        // Opening settings is also expected to go through the interstitial, as the assert below
        // checks.
        activity.v<View>(R.id.settings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, nav(activity).currentDestination!!.id)
        assertEquals("inters:m_charge_anim_inters", events.last())

        val muted = activity.v<Switch>(R.id.sw_muted)
        val dontLoop = activity.v<Switch>(R.id.sw_dontloop)
        val module = activity.v<Switch>(R.id.sw_module)
        // Checked by default, because setUp destroyed the settings book.
        assertTrue(module.isChecked)
        muted.performClick()
        dontLoop.performClick()
        module.performClick()
        // Each click flipped one switch, and the new value is read back from AnimationSettings,
        // where the player looks.
        assertTrue(AnimationSettings.muted.get())
        assertTrue(AnimationSettings.dontLoop.get())
        assertFalse(AnimationSettings.module.get())
    }

    @Test
    fun aPowerConnectionStartsThePlayerWithTheSelectedAnimationAndADisconnectionStopsIt() {
        val file = selectStored()
        // startCommand(0, 1) passes flags 0 and startId 1; the service must have gone to the
        // foreground with a notification.
        val service = Robolectric.buildService(BroadcastReceiverService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(456789641, shadowOf(service).lastForegroundNotificationId)

        // Sent sticky, so code that registers for it later still receives it; level 45 of scale 50
        // gives 45 * 100 / 50 = 90, shown as "Charging: %90".
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra("level", 45).putExtra("scale", 50).putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING))
        // A power connection is expected to start AnimActivity, checked through the next started
        // activity.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        val start = shadowOf(app).nextStartedActivity
        assertEquals(AnimActivity::class.java.name, start.component!!.className)

        // The player is built from the exact Intent the receiver started.
        val player = Robolectric.buildActivity(AnimActivity::class.java, start).setup()
        val activity = player.get()
        shadowOf(Looper.getMainLooper()).idle()
        val video = activity.v<VideoView>(R.id.video)
        // The player plays the stored file from selectStored directly.
        assertEquals(android.net.Uri.fromFile(file).toString(), shadowOf(video).videoURIString)
        assertEquals("Charging: %90", activity.v<TextView>(R.id.charging).text.toString())
        // The time is visible because the dateTime setting is left at its default here.
        assertEquals(View.VISIBLE, activity.v<View>(R.id.time).visibility)

        // Disconnection starts AnimActivity again; that Intent, delivered to the running player
        // through newIntent, must finish it.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        player.newIntent(shadowOf(app).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePlayerFollowsTheSettingsAndASwipeDismissesIt() {
        selectStored()
        // Settings are written before start so the player reads them when it is created.
        AnimationSettings.muted.set(true)
        AnimationSettings.dontLoop.set(true)
        AnimationSettings.dateTime.set(false)
        AnimActivity.start(app)
        val activity = Robolectric.buildActivity(AnimActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(View.GONE, activity.v<View>(R.id.date).visibility)
        val player = android.media.MediaPlayer()
        // A test-made MediaPlayer is passed to the VideoView's prepared listener; with dontLoop
        // and muted on, the player must leave it not looping and at volume 0.
        shadowOf(activity.v<VideoView>(R.id.video)).onPreparedListener.onPrepared(player)
        assertFalse(player.isLooping)
        assertEquals(0f, shadowOf(player).leftVolume, 0f)

        val decor = activity.window.decorView
        val time = android.os.SystemClock.uptimeMillis()
        // Every event shares one down time and y = 100; only x changes.
        fun touch(action: Int, x: Float) = decor.dispatchTouchEvent(
            android.view.MotionEvent.obtain(time, time, action, x, 100f, 0))
        // A horizontal drag from x = 10 to x = 250, 240 px in total, must dismiss the player.
        touch(android.view.MotionEvent.ACTION_DOWN, 10f)
        touch(android.view.MotionEvent.ACTION_MOVE, 60f)
        touch(android.view.MotionEvent.ACTION_MOVE, 250f)
        touch(android.view.MotionEvent.ACTION_UP, 250f)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePlayerClosesWithoutASelectionOrWhenSwitchedOff() {
        // No selection, since setUp emptied the book: the player finishes at once.
        AnimActivity.start(app)
        assertTrue(Robolectric.buildActivity(AnimActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().isFinishing)
        selectStored()
        // A selection exists, but with the module switched off the player still finishes.
        AnimationSettings.module.set(false)
        AnimActivity.start(app)
        assertTrue(Robolectric.buildActivity(AnimActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().isFinishing)
    }

    @Test
    fun afterBootTheServiceRestartsOnlyWithASelection() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // The boot intent starts nothing without a selection; after selectStored, the same intent
        // restarts BroadcastReceiverService.
        AlarmReceiver().onReceive(app, boot)
        assertNull(shadowOf(app).nextStartedService)
        selectStored()
        AlarmReceiver().onReceive(app, boot)
        assertEquals(BroadcastReceiverService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    companion object {
        /**
         * The "URL/" prefix is replaced per test in the dispatcher; the first entry is a video,
         * the second an image.
         */
        val ANIMS = """[{"category":"neon","type":"video","thumbnail":"URL/a.png","url":"URL/a.mp4"},
            {"category":"neon","type":"image","thumbnail":"URL/b.png","url":"URL/b.png"}]"""
    }
}
