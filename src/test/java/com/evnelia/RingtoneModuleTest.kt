/*
 * Runs the ringtone module end to end under Robolectric. A bare hub activity starts
 * RingtoneActivity with a RingtoneConfig, and a MockWebServer answers the categories and sounds
 * requests; every other path gets the same 64-byte body as an audio file. Each test opens the
 * module through openFromHub, clicks views and polls with waitUntil while background work
 * finishes. Host records every ad call, so tests can check which slots were shown and in what
 * order. setUp must start the server and set base and the URL override before any screen loads;
 * tearDown undoes both and clears the favourites database singleton.
 */
package com.evnelia

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ads.AdEnableKeys
import ads.AdSlot
import app.res3.ServerConfig
import app.res7.RingtoneConfig
import app.ringtone.PickerType
import com.evnelia.data.room.FavouritesDatabase
import com.zentavex.mailbox.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import ringtone.player.PlayerManager
import ringtone.ui.RingtoneListFragment
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The ringtone module as the hub opens it, against a MockWebServer backend. */
@RunWith(RobolectricTestRunner::class)
class RingtoneModuleTest {
    /** The hub's side of the ad slot: records what is shown, runs interstitial callbacks at once. */
    class Host : AdSlot.AdListener {
        /**
         * Calls are appended in order. Tests assert either the whole list (only "bottom" after
         * opening) or its last entry after an interstitial.
         */
        val calls = ArrayList<String>()
        override fun showTop(act: Activity, topLayout: LinearLayout) { calls.add("top") }
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) { calls.add("bottom") }
        /**
         * Runs the continuation synchronously, so a screen change queued behind an interstitial
         * happens at once. A null runnable is only recorded.
         */
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {
            calls.add("inters $tag")
            runnable?.run()
        }
    }

    private val app: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val host = Host()
    /**
     * Holds the bytes 0 to 63 and is served as every audio file. The set-ringtone and share tests
     * compare the written or shared bytes with this array to show the download arrived unchanged.
     */
    private val wav = ByteArray(64) { it.toByte() }
    /**
     * The dispatcher reads both flags on each categories request, so a test must set them before
     * openFromHub. categoriesFail wins over categoriesStatus.
     */
    private var categoriesFail = false
    private var categoriesStatus = 200
    // Read once after start: MockWebServer.url() takes the lock that shutdown() holds while it waits for the dispatcher.
    private lateinit var base: String
    private lateinit var controller: ActivityController<RingtoneActivity>
    /**
     * A getter rather than a stored value, so each access reads the activity from the current
     * controller.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        // Routes by encoded path only; the sounds branch reads the query separately. Any other
        // path, such as a ringtone file, gets the wav bytes.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                return when (request.requestUrl!!.encodedPath) {
                    "/ringtones/v1/categories" -> if (categoriesFail) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                    else MockResponse().setResponseCode(categoriesStatus).setBody(
                        """[{"name":"Classic","key":"classic","source":"","lightModeSource":"","name_map":{"en":"Classic"}},
                           {"name":"Nature","key":"nature","source":"","lightModeSource":"","name_map":{"en":"Nature"}}]"""
                    )
                    "/ringtones/v1/sounds" -> MockResponse().setBody(
                        if (request.requestUrl!!.queryParameter("categoryKey") != "classic") "[]" else
                            """[{"categoryKey":"classic","ringtoneName":"Old bell","ringtoneUrl":"${base}bell.wav"},
                               {"categoryKey":"classic","ringtoneName":"Beep","ringtoneUrl":"${base}beep.wav"},
                               {"categoryKey":"classic","ringtoneName":"Bell again","ringtoneUrl":"${base}bell.wav"}]"""
                    )
                    else -> MockResponse().setBody(Buffer().write(wav))
                }
            }
        }
        // Must run before base is read. base in turn must be set before any sounds request, since
        // the dispatcher builds the ringtone URLs from it.
        server.start()
        base = server.url("/ringtones/files/").toString()
        // Points the module's requests at this server's root. tearDown resets it so it does not
        // leak into other tests.
        ServerConfig.baseUrlOverride = server.url("/").toString()
    }

    @After
    fun tearDown() {
        ServerConfig.baseUrlOverride = null
        server.shutdown()
        // Nulls the private static instance through reflection, so the next test builds a fresh
        // favourites database instead of reusing this one's rows.
        FavouritesDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** MainStarterActivity.openRingtones: the config the hub builds, started from a hub activity. */
    private fun openFromHub() {
        // A bare AppCompatActivity, driven to resumed by setup, launches the module as the hub
        // would.
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Built with enabled set to false and the BANNER picker type. On opening, the hub test
        // expects exactly one ad call, the bottom banner.
        val config = RingtoneConfig(
            host, AdEnableKeys("module_inters_enabled", "module_top_enabled", "module_bottom_enabled"), null, null, null
        ).apply {
            enabled = false
            pickerType = PickerType.BANNER
        }
        RingtoneActivity.start(hub, config)
        // Pops any for-result record the start leaves, so later reads of that queue through the
        // module activity's shadow see only what the module itself starts.
        shadowOf(hub).nextStartedActivityForResult
        // Builds the module from the intent the hub actually started, so the config travels
        // through that intent.
        controller = Robolectric.buildActivity(RingtoneActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
    }

    /**
     * Polls for up to five seconds of wall time. Each pass advances the paused main looper by 20
     * ms and sleeps 5 ms, so network and database threads can post their results. A timeout fails
     * with "timed out" instead of hanging.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun View.child(id: Int): View = findViewById<View>(id)!!

    private fun list(): RecyclerView = view(R.id.recycler_view)

    /**
     * The index counts laid-out children, not adapter positions; the short lists used here fit on
     * screen.
     */
    private fun row(index: Int): View = list().getChildAt(index)!!

    /**
     * Reads the text of one view id from every laid-out row, in screen order.
     */
    private fun rowTexts(textId: Int) =
        (0 until list().childCount).map { (list().getChildAt(it).child(textId) as TextView).text.toString() }

    private fun destination() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination!!.id

    /**
     * Returns the resource id the drawable was inflated from. This is how the tests tell play from
     * pause and one heart state from the other.
     */
    private fun backgroundOf(view: View) = shadowOf(view.background).createdFromResId

    /** Waits for the list screen titled [title] to show [rows] ringtones. */
    private fun waitForRingtones(title: String, rows: Int) = waitUntil {
        // The category and ringtone screens share recycler_view, and Classic has two ringtones
        // just as home has two categories. A row count alone could therefore match the wrong
        // screen, so the first row must also hold a text_ringtone view.
        activity.supportActionBar!!.title == title && list().childCount == rows &&
            (rows == 0 || list().getChildAt(0).findViewById<View>(R.id.text_ringtone) != null)
    }

    /**
     * Waits for both categories before clicking the first row, Classic, because the rows only
     * exist after the categories response.
     */
    private fun openClassic() {
        openFromHub()
        waitUntil { list().childCount == 2 }
        row(0).performClick()
        waitForRingtones("Classic", 2)
    }

    /** Opens the options sheet of the first ringtone and taps the given row of it. */
    private fun chooseOption(index: Int) {
        openClassic()
        row(0).child(R.id.image_more).performClick()
        // Finds the sheet by content rather than class: any fragment whose view holds rv_bottom.
        waitUntil { activity.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.rv_bottom) != null } }
        val sheet = activity.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.rv_bottom) != null }
        val options = sheet.requireView().child(R.id.rv_bottom) as RecyclerView
        // The option rows bind after the sheet attaches, so this waits for the holder at that
        // position before clicking. The tests below use 0 to set as ringtone, 3 for a contact
        // ringtone and 4 to share.
        waitUntil { options.findViewHolderForAdapterPosition(index) != null }
        options.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    private fun setCanWrite(allowed: Boolean) {
        // Sets the WRITE_SETTINGS app op for this app's own uid and package. MODE_ALLOWED grants
        // it; MODE_ERRORED refuses it.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    @Test
    fun hubOpensTheModuleWithItsBannerOnTheLightToolbar() {
        openFromHub()

        assertEquals(R.id.homeFragment, destination())
        assertEquals("Ringtones", activity.supportActionBar!!.title)
        // Opening requests only the bottom banner, with neither a top banner nor an interstitial.
        assertEquals(listOf("bottom"), host.calls)
        waitUntil { list().childCount == 2 } // no request still open when the server shuts down
        // Back on the home screen leaves the module: the activity finishes rather than popping a
        // destination.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun categoriesLoadFilterAndOpenTheirRingtonesAfterAnInterstitial() {
        openFromHub()
        waitUntil { list().childCount == 2 }
        assertEquals(listOf("Classic", "Nature"), rowTexts(R.id.text_category))

        // "nat" matches only Nature, leaving one row.
        view<TextView>(R.id.edit_text).text = "nat"
        waitUntil { list().childCount == 1 }
        row(0).performClick()

        waitForRingtones("Nature", 0)
        assertEquals(R.id.listFragment, destination())
        // The interstitial's tag is the last ad call, recorded before the list screen opens.
        assertEquals("inters m_ringtone_inters", host.calls.last())
        // The categories request comes first. The sounds request is awaited for up to five seconds
        // and carries the chosen key in its query.
        assertEquals("/ringtones/v1/categories", server.takeRequest().path)
        assertEquals("/ringtones/v1/sounds?categoryKey=nature", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun failedCategoryRequestShowsTheError() {
        // The server drops the connection before answering, so only the "error:" prefix of the
        // toast is checked.
        categoriesFail = true
        openFromHub()

        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("error:") == true }
    }

    @Test
    fun categoryRequestWithAServerErrorShowsTheError() {
        categoriesStatus = 500
        openFromHub()

        // The 500 response carries MockWebServer's default reason phrase, which the module shows
        // after "error:".
        waitUntil { ShadowToast.getTextOfLatestToast() == "error:Server Error" }
    }

    @Test
    fun ringtoneListDropsDuplicatesFiltersAndPlaysAndPausesAPreview() {
        val bell = server.url("/ringtones/files/bell.wav").toString()
        // Registers a 1000 ms clip for the bell URL so ShadowMediaPlayer can prepare it; the
        // shadow fails on a data source with no registered media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(bell)), ShadowMediaPlayer.MediaInfo(1000, 0))
        openClassic()
        // "Bell again" reuses the bell.wav URL and is not shown, so three served entries yield two
        // rows.
        assertEquals(listOf("Old bell", "Beep"), rowTexts(R.id.text_ringtone))

        // The first click swaps the button to the pause drawable once playback starts, and the
        // second click returns it to play.
        row(0).child(R.id.image_play_stop).performClick()
        waitUntil { backgroundOf(row(0).child(R.id.image_play_stop)) == R.drawable.ringtone_pause }
        row(0).child(R.id.image_play_stop).performClick()
        waitUntil { backgroundOf(row(0).child(R.id.image_play_stop)) == R.drawable.ringtone_play }

        // Filtering by "bee" keeps only Beep.
        view<TextView>(R.id.edit_text).text = "bee"
        waitUntil { list().childCount == 1 }
        assertEquals(listOf("Beep"), rowTexts(R.id.text_ringtone))
    }

    @Test
    fun aPlayingPreviewPausesInTheBackgroundAndResumesOnReturn() {
        val bell = server.url("/ringtones/files/bell.wav").toString()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(bell)), ShadowMediaPlayer.MediaInfo(1000, 0))
        openClassic()
        row(0).child(R.id.image_play_stop).performClick()
        waitUntil { backgroundOf(row(0).child(R.id.image_play_stop)) == R.drawable.ringtone_pause }

        // Reaches the list screen through the nav host's primary fragment, then reads
        // PlayerManager's private player by reflection to check playback directly.
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as RingtoneListFragment
        val player = PlayerManager::class.java.getDeclaredField("player").apply { isAccessible = true }.get(screen.playerManager) as MediaPlayer

        // Stopping the activity must pause playback, and restarting and resuming it must make the
        // same player play again.
        controller.pause().stop()
        assertFalse(player.isPlaying)
        controller.restart().resume()
        assertTrue(player.isPlaying)
    }

    @Test
    fun heartAddsAFavouriteThatTheFavouritesScreenListsAndRemoves() {
        openClassic()
        // Hearts the second row, Beep; its icon becomes ring_like_empty once the favourite is
        // stored.
        row(1).child(R.id.image_fav).performClick()
        waitUntil { backgroundOf(row(1).child(R.id.image_fav)) == R.drawable.ring_like_empty }

        // Back returns to home, where text_favourites opens the favourites list.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination() == R.id.homeFragment }
        view<View>(R.id.text_favourites).performClick()
        waitForRingtones("My favourites", 1)
        assertEquals(listOf("Beep"), rowTexts(R.id.text_ringtone))

        // Removing the only favourite empties the list and shows layout_no_fav.
        row(0).child(R.id.image_fav).performClick()
        waitUntil { view<View>(R.id.layout_no_fav).visibility == View.VISIBLE }
    }

    @Test
    fun setAsRingtoneAsksForWriteSettingsThenAddsTheFileToMediaStoreAndSetsIt() {
        // Write settings start refused, so choosing the option brings up the permission dialog.
        setCanWrite(false)
        // The stream is registered under the URI the shadow resolver is expected to return for the
        // first audio insert, so the copied file's bytes land in written.
        val media = Uri.parse("${MediaStore.Audio.Media.EXTERNAL_CONTENT_URI}/1")
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(media, written)
        chooseOption(0)

        waitUntil { activity.supportFragmentManager.fragments.any { it is ringtone.dialog.PermissionDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is ringtone.dialog.PermissionDialog }
        dialog.requireView().child(R.id.text_allow).performClick()
        // Allow leads to the system write-settings screen. The grant is switched on before that
        // screen's result comes back.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.action)
        setCanWrite(true)
        // The result code is RESULT_CANCELED, yet the ringtone is still set afterwards, so the
        // module goes by the permission itself, not the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)

        // The setting is written after background work, so it is polled for before being compared
        // with the inserted media URI.
        waitUntil { Settings.System.getString(app.contentResolver, Settings.System.RINGTONE) != null }
        assertEquals(media.toString(), Settings.System.getString(app.contentResolver, Settings.System.RINGTONE))
        assertEquals(wav.toList(), written.toByteArray().toList())
        // The inserted row must be marked as a ringtone.
        assertEquals(true, shadowOf(app.contentResolver).insertStatements.last().contentValues
            .getAsBoolean(MediaStore.Audio.AudioColumns.IS_RINGTONE))
    }

    @Test
    fun deniedWriteSettingsChangesNothing() {
        setCanWrite(false)
        // Option 1 runs with write settings refused, and the checks look at the alarm setting.
        chooseOption(1)

        waitUntil { activity.supportFragmentManager.fragments.any { it is ringtone.dialog.PermissionDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is ringtone.dialog.PermissionDialog }
        dialog.requireView().child(R.id.text_deny).performClick()
        // Drains pending main-thread work, so anything the denial queues has run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // Deny neither opens the settings screen nor writes ALARM_ALERT.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertNull(Settings.System.getString(app.contentResolver, Settings.System.ALARM_ALERT))
    }

    @Test
    fun setAsContactRingtonePicksAContactAndSetsItsCustomRingtone() {
        // Grants both contact permissions up front, so no permission prompt comes before the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS
        )
        // Registers the same media URI as the set-ringtone test, with a discarded stream, so the
        // file write succeeds.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Audio.Media.EXTERNAL_CONTENT_URI}/1"), ByteArrayOutputStream())
        chooseOption(3)

        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "42")
        // Returns contact 42 from the picker as the result data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(contact))

        waitUntil { shadowOf(app.contentResolver).updateStatements.isNotEmpty() }
        val update = shadowOf(app.contentResolver).updateStatements.last()
        assertEquals(contact, update.uri)
        assertTrue(update.contentValues.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE).startsWith("content://media/"))
    }

    @Test
    fun shareSendsTheDownloadedFileThroughTheFileProvider() {
        // Option 4 shares the file without writing any setting.
        chooseOption(4)

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps an ACTION_SEND intent that carries the file as EXTRA_STREAM.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI comes from the app's file provider authority, and reading it through the
        // resolver yields the 64 wav bytes.
        assertEquals("com.zentavex.mailbox.fileprovider", stream.authority)
        assertEquals(wav.toList(), app.contentResolver.openInputStream(stream)!!.readBytes().toList())
        // Sharing leaves the system ringtone unset.
        assertNull(Settings.System.getString(app.contentResolver, Settings.System.RINGTONE))
    }
}
