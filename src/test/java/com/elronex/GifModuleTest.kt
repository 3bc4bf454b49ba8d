/*
 * Runs the GIF module end to end. It is opened through GifMainActivity.start with a GifConfigure
 * whose ad listeners are the recording Host, against a MockWebServer serving categories, paged
 * searches and fixed GIF bytes. setUp starts the server, points ServerConfig at it and empties
 * FileProvider's cache, and tearDown undoes the override and stops the server. open builds the
 * screen from the captured intent and waits for three items. The tests cover categories and tabs,
 * the interstitial on tab change, the offline notice, sharing, downloading in result mode, back
 * handling and the paging source's offsets.
 */
package com.elronex

import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.res3.ServerConfig
import com.elronex.activity.GifMainActivity
import com.elronex.data.PagingSource
import com.google.android.material.tabs.TabLayout
import com.zentavex.mailbox.R
import config.GifConfigure
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.time.Duration

/** The GIF module started with its own start(...) and a GifConfigure, against a MockWebServer GIF API. */
@RunWith(RobolectricTestRunner::class)
class GifModuleTest {
    /** The opener's side of the ad slot: records what is shown, runs interstitial callbacks at once. */
    class Host : AdSlot.AdListener, AdSlot.NativeAdListener {
        /**
         * Records each ad shown. Interstitials are logged with their tag, for example "inters
         * m_gif_inters".
         */
        val calls = ArrayList<String>()
        override fun showTop(act: Activity, topLayout: LinearLayout) {}
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) {}
        override fun showNative(act: Activity, nativeLayout: LinearLayout) { calls.add("native") }
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {
            calls.add("inters $tag")
            // Runs the continuation at once, so the gated action happens within the same call.
            runnable?.run()
        }
    }

    private val app: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val host = Host()
    /**
     * One entry per search request, in the form "api_key q limit offset". The first page of
     * dancing, for example, is "YOUR_GIF_SDK_KEY dancing 24 0".
     */
    private val searches = ArrayList<String>()
    /**
     * The bytes served for every path outside the two API endpoints. The share test compares the
     * shared file against them.
     */
    private val gif = byteArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61)
    private lateinit var controller: ActivityController<GifMainActivity>
    private val activity get() = controller.get()

    /**
     * Builds one search result as JSON. Each listed string field is set to the slug, and the
     * original and preview image URLs point back at this server.
     */
    private fun item(slug: String): String {
        val url = server.url("/files/$slug.gif").toString()
        val fields = listOf("analytics_response_payload", "bitly_gif_url", "bitly_url", "content_url", "embed_url",
            "import_datetime", "rating", "slug", "source", "source_post_url", "source_tld", "trending_datetime", "type",
            "url", "username").joinToString(",") { "\"$it\":\"$slug\"" }
        // The preview URL replaces .gif with _preview.gif, so dancing-1 gets
        // /files/dancing-1_preview.gif, which the download test expects.
        return """{$fields,"id":"$slug","is_sticker":0,"title":"$slug title",
            "images":{"original":{"url":"$url"},"preview_gif":{"url":"${url.replace(".gif", "_preview.gif")}"}}}"""
    }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Requests are routed by path alone, so query parameters never change which branch
                // answers.
                return when (url.encodedPath) {
                    "/v1/gifs/categories" -> MockResponse().setBody(
                        """{"data":[{"name":"actions","name_encoded":"actions","subcategories":[{"name":"waving"},{"name":"smoking"},{"name":"dancing"}]},
                            {"name":"identity","name_encoded":"identity","subcategories":[{"name":"pride"}]},
                            {"name":"food & drink","name_encoded":"food-drink","subcategories":[{"name":"wine"},{"name":"pizza"}]}]}"""
                    )
                    "/v1/gifs/search" -> {
                        val q = url.queryParameter("q")!!
                        searches.add("${url.queryParameter("api_key")} $q ${url.queryParameter("limit")} ${url.queryParameter("offset")}")
                        // Only offset 0 returns items, named q-1 to q-3. Any later offset gets an
                        // empty data array.
                        val items = if (url.queryParameter("offset") == "0") (1..3).joinToString(",") { item("$q-$it") } else ""
                        MockResponse().setBody("""{"data":[$items],"pagination":{"total_count":3,"count":3,"offset":0}}""")
                    }
                    else -> MockResponse().setBody(Buffer().write(gif))
                }
            }
        }
        server.start()
        // Points every module request at this server's root.
        ServerConfig.baseUrlOverride = server.url("/").toString()
        // FileProvider keeps each authority's roots in a static map; every test has its own files folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        ServerConfig.baseUrlOverride = null
        server.shutdown()
    }

    private fun configure() = GifConfigure(
        host, AdEnableKeys("gif_inters_enabled", "", "gif_banner_enabled"), host, NativeAdKey("gif_native_enabled")
    )

    /** As the opener does: GifMainActivity.start(context, key, configure). */
    private fun open() {
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GifMainActivity.start(opener, opener.getString(R.string.gif_sdk_key), configure())
        controller = Robolectric.buildActivity(GifMainActivity::class.java, shadowOf(opener).nextStartedActivity).setup()
        // Three children in the grid means the first tab's first page has loaded and been laid
        // out.
        waitUntil { grid().childCount == 3 }
    }

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Each round advances the paused main looper by 20 ms and sleeps briefly so network
        // threads can deliver. After five seconds it fails with "timed out".
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun texts(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    private fun tabs(): List<String> = view<TabLayout>(R.id.gif_tab_layout).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /** The page on screen: FragmentStateAdapter adds page N to the activity as "fN". */
    private fun page(): View? = activity.findViewById<ViewPager2>(R.id.gif_view_pager)
        ?.let { activity.supportFragmentManager.findFragmentByTag("f${it.currentItem}")?.view }

    /**
     * Falls back to an empty view, so checks such as childCount == 3 keep polling until the page
     * exists.
     */
    private fun grid(): RecyclerView = page()?.findViewById(R.id.rv_gifs_content) ?: RecyclerView(app)

    private fun popup(): View = page()!!.findViewById(R.id.root_popup)!!

    private fun tapGif(index: Int) {
        // Clicks the image inside the grid cell, then drains the main looper so the popup is shown
        // before anything is asserted.
        grid().getChildAt(index)!!.findViewById<View>(R.id.image_content)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensOnCategoriesTabsAndTheFirstSubCategorysGifs() {
        open()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_gif_main) as NavHostFragment
        // The nav host starts on gifMainFragment.
        assertEquals(R.id.gifMainFragment, nav.navController.currentDestination!!.id)
        // identity is left out; wine and smoking are dropped; sub categories are sorted
        assertEquals(listOf("Actions", "Food & Drink"), texts(view(R.id.rv_gif_categories)))
        assertEquals(listOf("Dancing", "Waving"), tabs())
        // The first request asks for the first tab's GIFs with the configured default key, limit
        // 24 and offset 0.
        assertEquals(listOf("YOUR_GIF_SDK_KEY dancing 24 0"), searches.take(1))
        assertTrue("native ad asked", "native" in host.calls)
        assertEquals(View.GONE, view<View>(R.id.main_progress_bar).visibility)

        view<View>(R.id.image_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBackArrowStandsOutOnTheScreen() {
        open()
        val back = view<View>(R.id.image_back)
        val screen = Bitmap.createBitmap(back.rootView.width, back.rootView.height, Bitmap.Config.ARGB_8888)
        back.rootView.draw(Canvas(screen))
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        val colours = (0 until back.width).flatMap { x -> (0 until back.height).map { y -> screen.getPixel(at[0] + x, at[1] + y) } }
        // More than one distinct colour within the arrow's bounds means it isn't a single flat
        // colour there.
        assertTrue(colours.toSet().size > 1)
    }

    @Test
    fun categoryTapShowsItsTabsAndATabChangeRunsAfterTheInterstitial() {
        open()
        val categories = view<RecyclerView>(R.id.rv_gif_categories)
        // the second chip is "food & drink": its sub categories, not identity's
        categories.getChildAt(1).performClick()
        waitUntil { tabs() == listOf("Pizza") }
        // Waiting for the pizza search makes sure that category has loaded before switching back.
        waitUntil { searches.any { it.contains(" pizza ") } }

        categories.getChildAt(0).performClick()
        waitUntil { tabs() == listOf("Dancing", "Waving") }
        view<TabLayout>(R.id.gif_tab_layout).getTabAt(1)!!.select()
        waitUntil { searches.any { it.contains(" waving ") } }
        // The tab change went through an interstitial tagged m_gif_inters.
        assertTrue(host.calls.contains("inters m_gif_inters"))
    }

    @Test
    fun tappingATabTurnsThePagerToItsPage() {
        open()
        view<TabLayout>(R.id.gif_tab_layout).getTabAt(1)!!.select()
        // Selecting a tab moves the pager on the next looper pass.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, view<ViewPager2>(R.id.gif_view_pager).currentItem)
    }

    @Test
    fun offlineShowsTheNoticeInsteadOfTheLists() {
        open()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Clearing the active network and telling each registered callback that a network was lost
        // makes the device appear offline.
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        waitUntil { view<View>(R.id.text_connection).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.gif_view_pager).visibility)
        assertEquals(View.GONE, view<View>(R.id.rv_gif_categories).visibility)
    }

    @Test
    fun shareFetchesTheGifAndSharesItThroughTheFileProvider() {
        open()
        tapGif(1)
        assertEquals(View.VISIBLE, popup().visibility)
        assertEquals("dancing-2 title", popup().findViewById<TextView>(R.id.text_gif_name)!!.text.toString())

        popup().findViewById<View>(R.id.text_share)!!.performClick()
        var chooser: Intent? = null
        // The chooser is polled for instead of read at once, because sharing fetches the GIF
        // first.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/gif", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // dancing-2 is the second item. Its bytes land in gif_share_file_name.gif in filesDir and
        // are shared under the gif_share path.
        assertEquals("content://com.zentavex.mailbox.fileprovider/gif_share/gif_share_file_name.gif", uri.toString())
        assertTrue(File(app.filesDir, "gif_share_file_name.gif").readBytes().contentEquals(gif))
    }

    @Test
    fun downloadInResultModeReturnsTheDownloadedPreviewsUri() {
        // Only create() runs, because registerForActivityResult must be called before the activity
        // is started.
        val opener = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val launcher = opener.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        GifMainActivity.start(opener, "key", configure(), launcher)
        // The result-mode start goes through startActivityForResult, so the intent is taken from
        // that record.
        controller = Robolectric.buildActivity(GifMainActivity::class.java, shadowOf(opener).nextStartedActivityForResult.intent).setup()
        waitUntil { grid().childCount == 3 }

        tapGif(0)
        popup().findViewById<View>(R.id.text_download)!!.performClick()
        assertEquals(View.GONE, popup().visibility)
        val manager = app.getSystemService(DownloadManager::class.java)!!
        assertEquals(1, shadowOf(manager).requestCount)
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(manager).getRequest(id))
        // The download requests the preview URL of dancing-1, not the original.
        assertEquals(server.url("/files/dancing-1_preview.gif").toString(), request.uri.toString())
        // Marked successful so that the completion broadcast finds a finished download.
        request.status = DownloadManager.STATUS_SUCCESSFUL

        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries the download's content URI, built from the same id, in the "msg"
        // extra.
        assertEquals("content://downloads/all_downloads/$id", shadowOf(activity).resultIntent.getStringExtra("msg"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesTheOpenPopupBeforeItLeaves() {
        open()
        tapGif(0)
        // While the popup is open, back only closes it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        tapGif(2)
        assertEquals("dancing-3 title", popup().findViewById<TextView>(R.id.text_gif_name)!!.text.toString())
        // This back closes the dancing-3 popup, and the next one leaves the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAfterADownloadLeavesAtOnce() {
        open()
        tapGif(0)
        popup().findViewById<View>(R.id.text_download)!!.performClick()
        // Download hides the popup, as the result-mode test shows, so a single back is enough to
        // leave.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pagingSourceAsksPagesByZeroBasedOffsetAndStopsOnAnEmptyPage() = runBlocking {
        // App setup runs first because no activity has started in this test.
        setup.AppSetup.setup(app)
        val source = PagingSource("key", "cats")
        val first = source.load(LoadParams.Refresh(null, 24, false)) as LoadResult.Page
        assertEquals(3, first.data.size)
        assertNull(first.prevKey)
        // Keys are page indexes and the offset is key × loadSize. Page 0 returns nextKey 1, and
        // key 1 asks for offset 24, as the recorded searches show.
        assertEquals(1, first.nextKey)
        val second = source.load(LoadParams.Append(1, 24, false)) as LoadResult.Page
        assertEquals(0, second.prevKey)
        // Key 1 got an empty page, so nextKey is null and paging stops, while prevKey 0 points
        // back.
        assertNull(second.nextKey)
        assertEquals(listOf("key cats 24 0", "key cats 24 24"), searches)

        // With the server stopped, the next load is returned as LoadResult.Error instead of
        // throwing.
        server.shutdown()
        assertTrue(source.load(LoadParams.Refresh(null, 24, false)) is LoadResult.Error)
    }
}
