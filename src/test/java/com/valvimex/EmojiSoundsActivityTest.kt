package com.valvimex

import androidx.recyclerview.widget.RecyclerView
import app.emoji.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmojiSoundsActivityTest : EmojiTest() {

    @Test
    fun samplesShowAndOneOpensTheShareScreenAfterTheInterstitialThenIsShared() {
        answers["/b.mp4"] = json("video bytes")
        answers["/v1/samples"] = json(
            """[{"id":"a","url":"${server.url("/a.mp4")}","thumbnail":""},{"id":"b","url":"${server.url("/b.mp4")}","thumbnail":""}]""")
        val activity = EmojiTestSupport.start()
        val list = activity.findViewById<RecyclerView>(ViewIds.rvSamples)!!
        EmojiTestSupport.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("/v1/samples?_p=0&_l=36", server.takeRequest().path)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(activity.getString(app.emoji.StringResources.es_speaking_emojis), activity.supportActionBar!!.title)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        EmojiTestSupport.idle()

        assertEquals(1, EmojiTestSupport.interstitials)
        val nav = EmojiTestSupport.nav(activity)
        assertEquals(ViewIds.saveShareFragment, nav.currentDestination!!.id)
        assertEquals(server.url("/b.mp4").toString(), nav.currentBackStackEntry!!.arguments!!.getString("file"))

        // "more": the sample is downloaded once, then handed to the chooser
        val share = activity.findViewById<RecyclerView>(ViewIds.rvShare)!!
        EmojiTestSupport.idle()
        share.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<android.view.View>(ViewIds.btnAction)!!.performClick()
        var started: android.content.Intent? = null
        EmojiTestSupport.waitFor { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(android.content.Intent.ACTION_CHOOSER, started!!.action)
        assertEquals("video bytes", java.io.File(activity.cacheDir, "Temp/emoji_video.mp4").readText())
    }
}
