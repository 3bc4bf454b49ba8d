/*
 * Runs the sticker module end to end under Robolectric. Every request goes to a MockWebServer
 * whose dispatcher serves four categories, two packs and a small PNG for any image path. Host
 * records each ad call and runs interstitial callbacks at once, and Media catches gallery inserts
 * and their bytes. Each test opens MiroNorActivity the way an outside opener would, then taps
 * through home, category, pack list, preview and text editor. Network work runs off the main
 * thread, so waitUntil polls while advancing the main looper. Native graphics mode makes the
 * bitmap encoding and decoding real.
 */
package com.mironor

import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey
import android.app.Activity
import android.content.ContentProvider
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.res3.ServerConfig
import com.mironor.wh.StickerFileHelper
import com.zentavex.mailbox.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The sticker module started through MiroNorActivity.start with a StickersConfig, against a MockWebServer backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickersModuleTest {
    /** The opener's side of the ad slot: records what is shown, runs interstitial callbacks at once. */
    class Host : AdSlot.AdListener, AdSlot.NativeAdListener {
        /**
         * Each ad request is appended in order, so tests can check which ad came last and whether
         * it ran before a screen change.
         */
        val calls = ArrayList<String>()
        override fun showTop(act: Activity, topLayout: LinearLayout) { calls.add("top") }
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) { calls.add("bottom") }
        /**
         * The runnable that follows the interstitial runs synchronously, so any navigation it
         * starts has already happened when the click returns.
         */
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {
            calls.add("inters $tag")
            runnable?.run()
        }
        override fun showNative(act: Activity, nativeLayout: LinearLayout) { calls.add("native") }
    }

    /** MediaStore: keeps what is inserted and the bytes written to it. */
    class Media : ContentProvider() {
        /**
         * Registered under MediaStore.AUTHORITY in setUp, so the app's gallery saves land here
         * instead of in a real media store.
         */
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserted.add(values!!)
            // Each insert gets a URI numbered by the insert count, so the first save returns
            // .../media/1.
            return Uri.parse("content://media/external/images/media/${inserted.size}")
        }
        /**
         * Every open truncates the same file, so `written` only ever holds the bytes of the latest
         * save.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(
            written, ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE)
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    companion object {
        /**
         * Kept in the companion because Robolectric creates the provider instance itself. setUp
         * clears the list and picks the file for each test.
         */
        val inserted = ArrayList<ContentValues>()
        lateinit var written: File
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val host = Host()
    /**
     * A 24×16 bitmap filled with one colour and encoded as PNG. The server returns these bytes for
     * every image, so saved or shared files can be compared byte for byte.
     */
    private val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFF59E0B.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    /**
     * Left null, the dispatcher serves the default four categories. A test may set it beforehand
     * to a failing response.
     */
    private var categories: MockResponse? = null
    /**
     * Holds the categories response until the test counts it down, so the placeholder list can be
     * checked before any categories arrive.
     */
    private val categoriesGate = CountDownLatch(1)
    // Read once after start: MockWebServer.url() takes the lock that shutdown() holds while it waits for the dispatcher.
    private lateinit var files: String
    private lateinit var controller: ActivityController<MiroNorActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        // FileProvider keeps each authority's roots in a static map; every test has its own cache folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Routes by path. The categories request waits on the gate for up to 5 seconds, and every
        // unmatched path gets the PNG. The default body is [{"name":"Cat
        // 1","imageUrl":"<files>c1.png"}, …] through Cat 4. The second pack's only image points at
        // missing.png, which returns 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                return when (request.requestUrl!!.encodedPath) {
                    "/v1/categories" -> {
                        categoriesGate.await(5, TimeUnit.SECONDS)
                        categories ?: MockResponse().setBody(
                            (1..4).joinToString(",", "[", "]") { """{"name":"Cat $it","imageUrl":"${files}c$it.png"}""" })
                    }
                    "/v1/stickers" -> MockResponse().setBody(
                        """[{"id":"p1","identifier":"pack_one","name":"Happy cats","images":
                            [{"url":"${files}a.png"},{"url":"${files}b.png"},{"url":"${files}c.png"}]},
                           {"id":"p2","identifier":"pack_two","name":"Broken","images":[{"url":"${files}missing.png"}]}]""")
                    "/files/missing.png" -> MockResponse().setResponseCode(404)
                    else -> MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
                }
            }
        }
        server.start()
        files = server.url("/files/").toString()
        // The app's backend base URL is pointed at the mock server for this test and reset in
        // tearDown.
        ServerConfig.baseUrlOverride = server.url("/").toString()
        inserted.clear()
        written = File(app.cacheDir, "gallery.bin")
        // Media is created under the platform's media store authority, so the content resolver
        // sends image inserts to it.
        Robolectric.buildContentProvider(Media::class.java).create(MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() {
        // The gate is released first: a dispatcher thread still waiting on it would otherwise hold
        // up server.shutdown().
        categoriesGate.countDown()
        ServerConfig.baseUrlOverride = null
        server.shutdown()
    }

    private fun config() = StickersConfig(
        host, AdEnableKeys("sticker_inters_enabled", "sticker_banner_enabled", "sticker_banner_enabled"),
        host, NativeAdKey("sticker_native_enabled"))

    /** MiroNorActivity.start(context, config), as an opener calls it. */
    private fun open(forResult: Boolean = false) {
        // A plain AppCompatActivity plays the opener, supplying an activity result registry when
        // the for-result form is used.
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        if (forResult) {
            MiroNorActivity.start(hub, config(), hub.activityResultRegistry.register("stickers", ActivityResultContracts.StartActivityForResult()) {})
        } else {
            MiroNorActivity.start(hub, config())
        }
        // The intent is taken from the for-result record, and the plain started-activity record is
        // consumed as well. That way the opener's own start is not left pending for later
        // started-activity checks.
        val intent = shadowOf(hub).nextStartedActivityForResult.intent
        shadowOf(hub).nextStartedActivity
        controller = Robolectric.buildActivity(MiroNorActivity::class.java, intent).setup()
    }

    /**
     * Fails after 5000 ms. Each pass advances the main looper by 20 ms, so posted UI work runs,
     * then sleeps briefly so background network threads can progress.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_wh_stickers) as NavHostFragment
    private fun nav(): NavController = navHost().navController
    private fun list(): RecyclerView = find(R.id.recycler_view)
    private fun <T : View> find(id: Int): T = activity.findViewById<T>(id)!!
    private fun RecyclerView.at(index: Int): View = getChildAt(index)!!
    private fun <T : View> View.child(id: Int): T = findViewById(id)!!
    private fun text(view: View, id: Int) = view.child<TextView>(id).text.toString()
    /**
     * Popups are shown in the nav host's child fragment manager, so they are looked up there by
     * tag.
     */
    private fun dialog(tag: String) = navHost().childFragmentManager.findFragmentByTag(tag) as DialogFragment
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Home → the first category's packs, through the category tap. */
    private fun openCategory() {
        open()
        categoriesGate.countDown()
        tapCategory()
    }

    private fun tapCategory() {
        // 5 items means the four categories plus the native ad row. The tap waits for at least one
        // bound child, then waits for the two packs from /v1/stickers to appear.
        waitUntil { list().adapter!!.itemCount == 5 && list().childCount > 0 }
        list().at(0).performClick()
        idle()
        waitUntil { list().childCount == 2 }
    }

    private fun packRow(index: Int = 0): View = list().at(index)

    /** Pack list of the first pack, through its title. */
    private fun openPackList() {
        openCategory()
        packRow().child<View>(R.id.title).performClick()
        idle()
        // The first pack has three images, so its sticker list shows three rows.
        waitUntil { list().childCount == 3 }
    }

    @Test
    fun hostLoadsBannersAndShowsPlaceholdersThenCategoriesWithANativeRow() {
        open()
        // Both banners are requested as soon as the activity opens, before any data arrives.
        assertEquals(listOf("top", "bottom"), host.calls.take(2))
        // The categories response is still held at the gate, so the list shows only placeholders.
        assertEquals(21, list().adapter!!.itemCount)
        categoriesGate.countDown()
        waitUntil { list().adapter!!.itemCount == 5 }
        assertEquals("/v1/categories", server.takeRequest().path)
        idle()
        assertEquals("Cat 1", text(list().at(0), R.id.title))
        assertTrue(host.calls.contains("native"))

        // Row 1 is the second category, so the category screen receives "Cat 2" as its argument.
        // It does so only after the interstitial tagged m_stickers_inters has run.
        list().at(1).performClick()
        idle()
        assertEquals("inters m_stickers_inters", host.calls.last())
        assertEquals(R.id.whCategoryFragment, nav().currentDestination!!.id)
        assertEquals("Cat 2", nav().currentBackStackEntry!!.arguments!!.getString("category"))
        assertEquals(View.VISIBLE, find<View>(R.id.topBannerContainer).visibility)

        find<View>(R.id.back).performClick()
        idle()
        assertEquals(R.id.whHomeFragment, nav().currentDestination!!.id)
    }

    @Test
    fun aFailedCategoryRequestKeepsThePlaceholdersWhichDoNothing() {
        categories = MockResponse().setResponseCode(500)
        open()
        categoriesGate.countDown()
        server.takeRequest()
        waitUntil { list().childCount > 0 }
        // The short sleep gives the 500 response time to come back, so the checks below see the
        // state after the failure rather than before the request finished.
        Thread.sleep(100)
        idle()
        assertEquals(21, list().adapter!!.itemCount)
        // A placeholder row has no category behind it, so tapping it leaves the app on the home
        // screen.
        list().at(0).performClick()
        idle()
        assertEquals(R.id.whHomeFragment, nav().currentDestination!!.id)
    }

    @Test
    fun categoryListsItsPacksAndOpensPreviewAndPackList() {
        openCategory()
        // Every request made so far is drained. The pack query carries paging, sort and the
        // category name, with its space encoded as %20.
        val paths = (1..server.requestCount).map { server.takeRequest().path!! }
        assertTrue(paths.toString(), paths.contains("/v1/stickers?_p=0&_l=100&_s=o,desc&category=Cat%201"))
        assertEquals("Happy cats", text(packRow(), R.id.title))
        val stickers = packRow().child<RecyclerView>(R.id.package_recycler_view)
        assertEquals(3, stickers.adapter!!.itemCount)

        stickers.at(1).performClick()
        idle()
        val popup = dialog("POPUP_TAG")
        // The popup for index 1 is titled with the pack name and the 1-based position, which gives
        // "Happy cats 2".
        assertEquals("Happy cats 2", text(popup.requireView(), R.id.title))
        popup.requireView().child<View>(R.id.btn_close).performClick()
        idle()

        packRow().child<View>(R.id.title).performClick()
        idle()
        assertEquals(R.id.whStickerListFragment, nav().currentDestination!!.id)
        assertEquals("Happy cats", text(find<View>(R.id.wh_packet_top_layout), R.id.title))
        waitUntil { list().childCount == 3 }
    }

    private fun assertWhatsAppAsked(identifier: String, name: String) {
        // Checks the ENABLE_STICKER_PACK request the app sends out to add a pack. It names the
        // pack identifier, the pack name and the authority of this app's sticker content provider.
        val intent = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.intent.action)
        assertEquals(identifier, intent.intent.getStringExtra("sticker_pack_id"))
        assertEquals("com.zentavex.mailbox.stickercontentprovider", intent.intent.getStringExtra("sticker_pack_authority"))
        assertEquals(name, intent.intent.getStringExtra("sticker_pack_name"))
    }

    @Test
    fun addToWhatsAppDownloadsThePackAndTheProviderServesIt() {
        openCategory()
        val action = packRow().child<View>(R.id.action_wh)
        action.performClick()
        // The add button is hidden while the download runs, and the row's progress text ends as
        // "Downloaded".
        assertEquals(View.INVISIBLE, action.visibility)
        waitUntil { text(packRow(), R.id.progress) == "Downloaded" }
        assertWhatsAppAsked("pack_one", "Happy cats")

        val provider = "content://com.zentavex.mailbox.stickercontentprovider"
        // The metadata row describes the downloaded pack, with tray.png as its icon.
        app.contentResolver.query(Uri.parse("$provider/metadata"), null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("pack_one", it.getString(it.getColumnIndexOrThrow("sticker_pack_identifier")))
            assertEquals("Happy cats", it.getString(it.getColumnIndexOrThrow("sticker_pack_name")))
            assertEquals("tray.png", it.getString(it.getColumnIndexOrThrow("sticker_pack_icon")))
        }
        val files = app.contentResolver.query(Uri.parse("$provider/stickers/pack_one"), null, null, null, null)!!.use {
            generateSequence { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow("sticker_file_name")) else null }.toList()
        }
        // Each of the three images is stored as a numbered .webp file, and the provider lists them
        // in that order.
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), files)
        val webp = app.contentResolver.openInputStream(Uri.parse("$provider/stickers_asset/pack_one/1.webp"))!!.use { it.readBytes() }
        // A WebP file starts with a RIFF header, and bytes 8 to 11 read "WEBP".
        assertEquals("WEBP", String(webp, 8, 4))
        val tray = android.graphics.BitmapFactory.decodeFile(File(StickerFileHelper.findPack(app, "pack_one")!!.folder, "tray.png").path)
        assertEquals(96, tray.width)

        // Only the pack's own files are served; an unknown pack has no rows.
        try {
            // %2F keeps the slash inside one path segment, so the provider is asked for the file
            // name "../packs.json" within pack_one and must throw FileNotFoundException.
            app.contentResolver.openInputStream(Uri.parse("$provider/stickers_asset/pack_one/..%2Fpacks.json"))
            throw AssertionError("served a file outside the pack")
        } catch (expected: FileNotFoundException) {
        }
        app.contentResolver.query(Uri.parse("$provider/metadata/nope"), null, null, null, null)!!.use { assertEquals(0, it.count) }
    }

    @Test
    fun aPackThatFailsToDownloadIsNotAdded() {
        openCategory()
        // Row 1 is the second pack, whose only image returns 404. The row ends showing the error
        // text, and no add request is sent.
        packRow(1).child<View>(R.id.action_wh).performClick()
        waitUntil { text(packRow(1), R.id.progress) == app.getString(R.string.utils_error) }
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertFalse(StickerFileHelper.isPackAdded(app, "pack_two"))
    }

    @Test
    fun withoutWhatsAppThePackIsNotAddedAndATapAfterItsInstallAddsIt() {
        // With checkActivities on, Robolectric fails to start any activity that nothing resolves.
        // The add request therefore fails and the not-installed toast is shown.
        shadowOf(app).checkActivities(true)
        openCategory()
        packRow().child<View>(R.id.action_wh).performClick()
        waitUntil { text(packRow(), R.id.progress) == "Downloaded" }
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast())
        assertFalse(StickerFileHelper.isPackAdded(app, "pack_one"))

        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.StickerPackActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsApp)
        // A component that handles the action with the default category makes the add request
        // resolvable from now on.
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsApp,
            IntentFilter("com.whatsapp.intent.action.ENABLE_STICKER_PACK").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Going back and reopening the category rebuilds the pack rows, so the second tap runs
        // with the new resolver state.
        find<View>(R.id.back).performClick()
        idle()
        tapCategory()
        packRow().child<View>(R.id.action_wh).performClick()
        waitUntil { StickerFileHelper.isPackAdded(app, "pack_one") }
        assertWhatsAppAsked("pack_one", "Happy cats")
    }

    @Test
    fun packListAddInstallsThePackOnce() {
        openPackList()
        val top = find<View>(R.id.wh_packet_top_layout)
        top.child<View>(R.id.action_wh).performClick()
        waitUntil { text(top, R.id.progress) == "Downloaded" }
        assertWhatsAppAsked("pack_one", "Happy cats")
        assertTrue(StickerFileHelper.isPackAdded(app, "pack_one"))

        // A pack already added is not downloaded again.
        top.child<View>(R.id.action_wh).performClick()
        idle()
        // No second add request is started for the pack.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun packListAddFinishesAfterTheListIsLeft() {
        openPackList()
        // Back is pressed right after the add tap, while the download is still running.
        find<View>(R.id.wh_packet_top_layout).child<View>(R.id.action_wh).performClick()
        find<View>(R.id.back).performClick()
        idle()
        assertEquals(R.id.whCategoryFragment, nav().currentDestination!!.id)
        // The download and the add request still complete after the pack list screen has been
        // left.
        waitUntil { StickerFileHelper.isPackAdded(app, "pack_one") }
        assertWhatsAppAsked("pack_one", "Happy cats")
    }

    @Test
    fun previewDownloadsToTheGallerySharesAndOpensTheTextEditor() {
        openPackList()
        list().at(0).performClick()
        idle()
        val popup = dialog("POPUP_TAG").requireView()
        popup.child<View>(R.id.action_download).performClick()
        waitUntil { inserted.isNotEmpty() }
        // The gallery entry goes under Pictures/Stickers. Its name comes from the pack name with
        // spaces replaced, so "Happy cats" becomes "Happy_cats.png". The saved bytes are the
        // served PNG unchanged.
        assertEquals("Pictures/Stickers", inserted[0].getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("Happy_cats.png", inserted[0].getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertTrue(written.readBytes().contentEquals(png))

        popup.child<View>(R.id.action_share).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(app.contentResolver.openInputStream(shared)!!.use { it.readBytes() }.contentEquals(png))

        // Edit opens the text editor with the pack name as its title and hides both banners there.
        popup.child<View>(R.id.action_edit).performClick()
        idle()
        assertEquals(R.id.addTextFragment, nav().currentDestination!!.id)
        assertEquals("Happy cats", nav().currentBackStackEntry!!.arguments!!.getString("title"))
        assertEquals(View.GONE, find<View>(R.id.topBannerContainer).visibility)
        assertEquals(View.GONE, find<View>(R.id.bottomBannerContainer).visibility)
    }

    @Test
    fun inResultModeTheDownloadReturnsTheStickersUri() {
        open(forResult = true)
        assertTrue(activity.isStickerForResult)
        categoriesGate.countDown()
        waitUntil { list().adapter!!.itemCount == 5 && list().childCount > 0 }
        list().at(0).performClick()
        idle()
        waitUntil { list().childCount == 2 }
        packRow().child<RecyclerView>(R.id.package_recycler_view).at(0).performClick()
        idle()
        dialog("POPUP_TAG").requireView().child<View>(R.id.action_download).performClick()
        // In result mode, the download ends the activity instead of saving to the gallery. The
        // result extra holds a FileProvider URI as a string whose bytes are the served PNG, and
        // nothing is inserted into the media store.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val uri = Uri.parse(shadowOf(activity).resultIntent.getStringExtra("result_sticker_key"))
        assertEquals("com.zentavex.mailbox.fileprovider", uri.authority)
        assertTrue(app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.contentEquals(png))
        assertTrue(inserted.isEmpty())
    }

    @Test
    fun addTextPutsTheTextInTheBubbleAndSavesOrSharesTheImage() {
        open()
        // The text editor is opened directly with a title and an image URL, skipping the earlier
        // screens.
        nav().navigate(R.id.addTextFragment, bundleOf("title" to "Happy cats 1", "url" to server.url("/files/a.png").toString()))
        idle()
        val root = find<View>(R.id.layout_bottom).rootView
        // Before any text is added, only the bottom layout shows and the download button stays
        // hidden.
        assertEquals(View.GONE, root.child<View>(R.id.text_download).visibility)
        assertEquals(View.VISIBLE, root.child<View>(R.id.layout_bottom).visibility)
        assertEquals(View.GONE, root.child<View>(R.id.layout_top).visibility)

        root.child<View>(R.id.add_text_bottom).performClick()
        idle()
        val popup = dialog("ADD_TEXT_TAG").requireView()
        popup.child<EditText>(R.id.edit_text).setText("Hello")
        // Confirming the dialog places the text in the first bubble, shows the download button and
        // hides the add-text button.
        popup.child<View>(R.id.text_add).performClick()
        idle()
        assertEquals("Hello", text(root, R.id.text_placeholder1))
        assertEquals(View.VISIBLE, root.child<View>(R.id.text_download).visibility)
        assertEquals(View.GONE, root.child<View>(R.id.add_text_bottom).visibility)

        // Saving goes to the gallery at the width of the bottom layout and then disables download
        // until the layout changes.
        root.child<View>(R.id.text_download).performClick()
        idle()
        assertEquals("Pictures/Stickers", inserted.single().getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        val saved = android.graphics.BitmapFactory.decodeFile(written.path)
        val bottom = root.child<View>(R.id.layout_bottom)
        assertEquals(bottom.width, saved.width)
        assertFalse(root.child<View>(R.id.text_download).isEnabled)

        // Sharing the edited image sends it typed as image/png.
        root.child<View>(R.id.text_share).performClick()
        idle()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)

        // Switching to the top layout shows the second bubble carrying the same text and enables
        // saving again.
        root.child<View>(R.id.btn_top2).performClick()
        idle()
        assertEquals(View.VISIBLE, root.child<View>(R.id.layout_top).visibility)
        assertEquals(View.VISIBLE, root.child<View>(R.id.image_placeholder2).visibility)
        assertEquals("Hello", text(root, R.id.text_placeholder2))
        assertTrue(root.child<View>(R.id.text_download).isEnabled)
    }
}
