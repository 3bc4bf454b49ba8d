package app.ads

import ad.filter.AdFilter
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppConfig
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

    @Test
    fun mainBannerLoadsIntoTheContainerItIsShownIn() {
        PrineRel.getInstance().setFillAds(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdFilter.getInstance(activity).setDefaults(AppConfig.defaults)
        val container = LinearLayout(activity)

        AppConfig.getMainBannerAd(activity).showBanner(activity, container)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, container.childCount)
        assertEquals("Ad", container.getChildAt(0).findViewById<TextView>(app.R.id.ad_headline).text.toString())
    }
}
