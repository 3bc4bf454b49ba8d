/*
 * Checks the splash's app-open ad flow under Robolectric. When the SDK fills an ad, the ad is
 * shown, BaseInters.isDisplayAllowed turns false, and the next screen opens. When no ad is filled,
 * the flag stays true and the next screen still opens. In both cases it opens exactly once.
 */
package app.ads

import ad.filter.AdFilter
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads3.BaseInters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prinerel.sdk.base.PrineRel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    private lateinit var splash: AppCompatActivity
    private val next = Intent("next.screen")

    @Before
    fun setUp() {
        // BaseInters keeps a global flag that a shown ad clears, so each test starts with it true.
        BaseInters.setDisplayAllowed(true)
        splash = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Turns on the enable key that the builder is given below.
        AdFilter.getInstance(splash).setDefaults(mapOf("app_open_start_enabled" to true))
    }

    @After
    fun tearDown() {
        // The fill setting lives on the SDK singleton; turning it off keeps later tests ad-free.
        PrineRel.getInstance().setFillAds(false)
        BaseInters.setDisplayAllowed(true)
    }

    /** The splash's flow: build the app-open ad, then hand it the next screen. */
    private fun startAndWait() {
        AppOpenAd.Builder(splash).withKeys("app_open_start_enabled", "app_id", "app_open_start_id")
            .withTag("zaltetor_intro_inters").build()
            .setNextIntent(next, "zaltetor_intro_inters")
        // Advances the main looper's clock by five seconds, so delayed loads, shows and timeouts
        // all fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    @Test
    fun loadedAdIsShownThenTheNextScreenOpensOnce() {
        PrineRel.getInstance().setFillAds(true)
        startAndWait()
        // A shown ad leaves display turned off.
        assertEquals(false, BaseInters.isDisplayAllowed)
        assertEquals("next.screen", shadowOf(splash).nextStartedActivity.action)
        // nextStartedActivity removes the intent it returns, so null here proves there was no
        // second start.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun withoutAnAdTheNextScreenOpensOnce() {
        startAndWait()
        // Without an ad, the flag is left untouched.
        assertEquals(true, BaseInters.isDisplayAllowed)
        assertEquals("next.screen", shadowOf(splash).nextStartedActivity.action)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
