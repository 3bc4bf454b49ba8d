package com.valvimex

import ads.AdEnableKeys
import ads.AdSlot
import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.emoji.EmojiSoundsPopup
import app.emoji.ViewIds
import app.res3.ServerConfig
import callback.BooleanCallback
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmojiSoundsActivityTest {
    private val server = MockWebServer()
    private var interstitials = 0
    private var popups = 0

    @Before
    fun setUp() {
        server.start()
        ServerConfig.baseUrlOverride = server.url("/").toString()
    }

    @After
    fun tearDown() {
        ServerConfig.baseUrlOverride = null
        server.shutdown()
    }

    /** The config the hub builds (MainStarterActivity.openEmojiSounds). */
    private fun config() = EmojiSoundsPopup(
        object : AdSlot.AdListener {
            override fun showTop(act: Activity, topLayout: LinearLayout) {}
            override fun showBottom(act: Activity, bottomLayout: LinearLayout) {}
            override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {
                interstitials++
                runnable?.run()
            }
        },
        AdEnableKeys("module_inters_enabled", "module_top_enabled", "module_bottom_enabled"),
        null, null, null,
        object : AdSlot.PopupListener {
            override fun showPopup(act: Activity, callback: BooleanCallback?) {
                popups++
            }
        },
    )

    @Test
    fun samplesShowAndOneOpensTheShareScreenAfterTheInterstitial() {
        server.enqueue(MockResponse().setBody(
            """[{"id":"a","url":"${server.url("/a.mp4")}","thumbnail":""},{"id":"b","url":"${server.url("/b.mp4")}","thumbnail":""}]"""))
        val activity = Robolectric.buildActivity(
            EmojiSoundsActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), EmojiSoundsActivity::class.java).putExtra("emoji_configure", config())
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(ViewIds.rvSamples)!!
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        assertEquals("v1/samples?_p=0&_l=36", server.takeRequest().path!!.removePrefix("/"))
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(activity.getString(app.emoji.StringResources.es_speaking_emojis), activity.supportActionBar!!.title)

        list.measure(0, 0); list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, interstitials)
        assertEquals(ViewIds.saveShareFragment, Navigation.findNavController(activity, ViewIds.es_nav_host_fragment).currentDestination!!.id)
    }
}
