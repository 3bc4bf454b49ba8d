/*
 * Checks that a native banner, built with the main banner's keys, tag, banner type and auto-load,
 * puts one ad view into the container given to showBanner once the main looper runs. Ad fill is
 * turned on inside the test and off again in tearDown.
 */
package app.ads

import ad.filter.AdFilter
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.model.NativeAdType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prinerel.sdk.base.PrineRel

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    @After
    fun tearDown() = PrineRel.getInstance().setFillAds(false)

    /** The main banner as app.ui.AppConfig builds it. */
    private fun mainBanner(activity: AppCompatActivity) = NativeAd.Builder(activity).apply {
        withKeys("main_native_enabled", "app_id", "native_90_zone_id")
        withTag("main_native_banner")
        withType(NativeAdType.NATIVE_BANNER)
        withAutoLoad(true)
    }.build()

    @Test
    fun bannerLoadsIntoTheContainerItIsShownIn() {
        PrineRel.getInstance().setFillAds(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdFilter.getInstance(activity).setDefaults(mapOf("main_native_enabled" to true))
        val container = LinearLayout(activity)

        mainBanner(activity).showBanner(activity, container)
        // Runs whatever loading and inflating the banner posted to the main looper, so the view is
        // in place before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, container.childCount)
        // The filled ad's headline reads "Ad". The `!!` fails the test if the inflated layout has
        // no ad_headline view.
        assertEquals("Ad", container.getChildAt(0).findViewById<TextView>(app.R.id.ad_headline)!!.text.toString())
    }
}
