/*
 * Robolectric tests that drive an interstitial, built from three keys, through menu clicks and
 * check three things: when it shows, that every click's action still runs, and how remote values
 * change both. setUp turns on ad fill, lifts the global limit, allows display and gives the filter
 * defaults of inters enabled with frequency 3. tearDown resets fill, remote values and the static
 * BaseInters state so one test does not leak into the next. Each test reads
 * `BaseInters.isDisplayAllowed` turning false as the sign that an ad went on screen.
 */
package app.ads

import ad.error.PrineRelInitCallback
import ad.filter.AdFilter
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads3.AdLoadingDialog
import app.ads3.BaseInters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prinerel.sdk.base.PrineRel
import prinerel.sdk.base.PrineRelRemoteConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {
    private lateinit var activity: AppCompatActivity
    /**
     * Numbers of the click actions that ran, in order. Assertions compare it with the clicks made.
     */
    private val ran = ArrayList<Int>()

    @Before
    fun setUp() {
        PrineRel.getInstance().setFillAds(true)
        // BaseInters keeps this state statically, so both setUp and tearDown set it back.
        BaseInters.setGlobalLimit(9999)
        BaseInters.setDisplayAllowed(true)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Frequency 3 is what makes only the third click in a row show the ad.
        AdFilter.getInstance(activity).setDefaults(mapOf("inters_enabled" to true, "inters_main_freq" to 3))
    }

    @After
    fun tearDown() {
        PrineRel.getInstance().setFillAds(false)
        PrineRelRemoteConfig.getInstance().setValues(emptyMap<String, Any>())
        BaseInters.setGlobalLimit(9999)
        BaseInters.setDisplayAllowed(true)
    }

    /**
     * Advances the main looper's clock by the given seconds, running tasks that fall due in that
     * time. With the default 0 it runs only what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun build(): BaseInters =
        InterstitialAd.Builder(activity).withKeys("inters_enabled", "app_id", "inters_zone_id").build()

    /** A menu click as MainStarterActivity makes it, past the 750 ms guard. */
    private fun click(ad: BaseInters, n: Int) {
        // This is a real wall-clock sleep, not looper time, so it counts against the guard
        // measured between clicks.
        Thread.sleep(760)
        ad.displayOne2("inters_main_freq", { ran.add(n) }, null)
        idle(2)
    }

    @Test
    fun showsOnceEveryThirdClickAndRunsEveryAction() {
        val ad = build()
        // Lets the ad's first load finish before any click.
        idle()
        click(ad, 1)
        click(ad, 2)
        assertTrue(BaseInters.isDisplayAllowed)
        click(ad, 3)
        // Clicks 1 and 2 leave display allowed; with frequency 3 the third one flips it.
        assertFalse("the third click shows the ad", BaseInters.isDisplayAllowed)
        assertEquals(listOf(1, 2, 3), ran)
    }

    @Test
    fun clickInsideGuardIsDropped() {
        val ad = build()
        idle()
        click(ad, 1)
        // There is no sleep before this call, so it lands inside the guard and its action never
        // runs.
        ad.displayOne2("inters_main_freq", { ran.add(2) }, null)
        idle(2)
        assertEquals(listOf(1), ran)
    }

    @Test
    fun remoteSessionLimitStopsShowsButNotActions() {
        val ad = build()
        idle()
        // A limit of 0 leaves no room for any show in this session.
        PrineRelRemoteConfig.getInstance().setValues(mapOf("global_counter_limit" to 0L))
        // The test relies on onInitCompleted to carry the values just set into the filter.
        PrineRelInitCallback(AdFilter.getInstance(activity), null).onInitCompleted()
        click(ad, 1)
        click(ad, 2)
        click(ad, 3)
        assertTrue("nothing shown past the limit", BaseInters.isDisplayAllowed)
        assertEquals(listOf(1, 2, 3), ran)
    }

    @Test
    fun negativeWarningTimeSkipsTheLoadingDialog() {
        // A negative warning time is expected to skip the dialog and run the action straight away.
        PrineRelRemoteConfig.getInstance().setValues(mapOf("adwarning_time" to -1L))
        PrineRelInitCallback(AdFilter.getInstance(activity), null).onInitCompleted()
        AdLoadingDialog.show(activity) { ran.add(1) }
        // Checked before any idling, so the action must have run synchronously inside show.
        assertEquals(listOf(1), ran)
        idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun loadIsReportedFinishedOnceWithItsResult() {
        val results = ArrayList<Boolean>()
        val ad = build()
        // Set before idling, so the load that finishes during idle(3) reports here exactly once,
        // with true.
        ad.fallbackListener = app.listener.LoadFinishedListener { results.add(it) }
        idle(3)
        assertEquals(listOf(true), results)
    }
}
