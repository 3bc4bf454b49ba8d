/*
 * Checks that an AdSlot forwards each ad type to its host only when that type's enable key is on
 * in AdManager's filter. The interstitial tag is built from the slot's module name.
 */
package ads

import ad.filter.AdFilter
import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdSlotTest {
    /**
     * Records each forwarded call in order and never runs the interstitial's runnable.
     */
    private class Host : AdSlot.AdListener {
        val calls = ArrayList<String>()
        override fun showTop(act: Activity, topLayout: LinearLayout) { calls.add("top") }
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) { calls.add("inters $tag") }
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) { calls.add("bottom") }
    }

    /**
     * The module name "translate" becomes the interstitial tag "m_translate_inters".
     */
    private class ModuleConfig(host: AdSlot.AdListener, keys: AdEnableKeys) : AdSlot("translate", host, keys)

    @After
    fun tearDown() {
        /**
         * AdManager.filter is static, so it is cleared for later tests.
         */
        AdManager.filter = null
    }

    @Test
    fun moduleEnableKeysDecideWhichAdsReachTheHost() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val filter = AdFilter.getInstance(activity)
        // The top ad is off, while the interstitial and bottom ads are on.
        filter.setDefaults(mapOf("module_inters_enabled" to true, "module_top_enabled" to false, "module_bottom_enabled" to true))
        AdManager.filter = filter
        val host = Host()
        val config = ModuleConfig(host, AdEnableKeys("module_inters_enabled", "module_top_enabled", "module_bottom_enabled"))
        var ran = false

        config.showTop(activity, LinearLayout(activity))
        config.showBottom(activity, LinearLayout(activity))
        config.showInterstitialAndRun({ ran = true })
        // Turning the interstitial off must keep the second request from reaching the host.
        filter.setDefaults(mapOf("module_inters_enabled" to false))
        config.showInterstitialAndRun({ ran = true })

        // Top is absent and only one interstitial arrives, after bottom.
        assertEquals(listOf("bottom", "inters m_translate_inters"), host.calls)
        // Host never runs the runnable, so ran can only become true because AdSlot ran it itself.
        assertEquals(true, ran)
    }
}
