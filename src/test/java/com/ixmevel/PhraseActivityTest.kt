/*
 * Starts the phrase activity with the hub config and checks the first ad slot call it makes and
 * the title it shows.
 */
package com.ixmevel

import android.widget.TextView
import app.ads.ui.ViewIds
import app.res4.AdType
import com.ixmevel.PhraseTestSupport.hubConfig
import com.ixmevel.PhraseTestSupport.start
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseActivityTest {
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        PhraseTestSupport.reset()
        server = PhraseTestSupport.server()
    }

    @After
    fun tearDown() {
        PhraseTestSupport.finish(server)
    }

    @Test
    fun hubConfigOpensThePhraseScreenWithABottomBanner() {
        val host = HostAds()

        val activity = start(hubConfig(host))

        // Exactly one call: the bottom banner, with the bottom_ad view id.
        assertEquals(listOf("bottom ${ViewIds.bottom_ad}"), host.calls)
        assertEquals("Learn a language", activity.findViewById<TextView>(ViewIds.title)!!.text.toString())
    }

    @Test
    fun nativeFormatAsksTheNativeListener() {
        val host = HostAds()

        // With AdType.NATIVE and host as the native listener, the same slot goes to the native
        // call instead of the banner.
        start(hubConfig(host, AdType.NATIVE, native = host))

        assertEquals(listOf("native ${ViewIds.bottom_ad}"), host.calls)
    }
}
