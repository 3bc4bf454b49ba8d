/*
 * Checks the emoji module's start screen: it requests the first page of samples and lists the two
 * served entries under the es_speaking_emojis title. A tap on an entry then runs one interstitial
 * before opening the share screen with that sample's url.
 */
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
    fun samplesShowAndOneOpensTheShareScreenAfterTheInterstitial() {
        // Any path that starts with /v1/samples gets these two entries.
        answers["/v1/samples"] = json(
            """[{"id":"a","url":"${server.url("/a.mp4")}","thumbnail":""},{"id":"b","url":"${server.url("/b.mp4")}","thumbnail":""}]""")
        val activity = EmojiTestSupport.start()
        val list = activity.findViewById<RecyclerView>(ViewIds.rvSamples)!!
        EmojiTestSupport.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The first request asks for page 0 with a limit of 36.
        assertEquals("/v1/samples?_p=0&_l=36", server.takeRequest().path)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(activity.getString(app.emoji.StringResources.es_speaking_emojis), activity.supportActionBar!!.title)

        // Position 1 is sample "b", whose url must arrive as the "file" argument.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        EmojiTestSupport.idle()

        // start() resets the counter, so this single interstitial comes from the tap alone.
        assertEquals(1, EmojiTestSupport.interstitials)
        val nav = EmojiTestSupport.nav(activity)
        assertEquals(ViewIds.saveShareFragment, nav.currentDestination!!.id)
        assertEquals(server.url("/b.mp4").toString(), nav.currentBackStackEntry!!.arguments!!.getString("file"))

    }
}
