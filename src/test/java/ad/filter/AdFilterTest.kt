/*
 * Checks how AdFilter resolves a value: a registered provider's value first, then a default, then
 * zero, null or an empty string. It also checks that the ads-enabled switch persists in shared
 * preferences and hides the premium button.
 */
package ad.filter

import org.robolectric.RuntimeEnvironment
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdFilterTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The provider answers a key only when its stored value has the asked type; the safe casts
     * turn anything else into null, so the filter falls back.
     */
    private class Remote(private val values: Map<String, Any>) : AdFilter.ConfigProvider {
        override val providerName = "test"
        override fun getBooleanOrNull(key: String) = values[key] as? Boolean
        override fun getIntOrNull(key: String) = values[key] as? Int
        override fun getDoubleOrNull(key: String) = values[key] as? Double
        override fun getStringOrNull(key: String) = values[key] as? String
    }

    @Test
    fun remoteValuesWinOverDefaultsWhichWinOverZero() {
        val filter = AdFilter.getInstance(app)
        filter.setDefaults(mapOf("freq" to 3, "zone" to "default_zone", "flag" to true))
        // Defaults alone do not make the filter ready; registering a provider does.
        assertFalse(filter.isReady())
        filter.registerProvider(Remote(mapOf("freq" to 7)))

        assertTrue(filter.isReady())
        assertEquals(7, filter.getInt("freq"))
        // The provider has no "zone", so the default string is used.
        assertEquals("default_zone", filter.getAdUnitId("zone"))
        assertTrue(filter.isEnabled("flag"))
        // A key known to no source yields 0, null for a string, and "" for an ad unit id.
        assertEquals(0, filter.getInt("missing"))
        assertNull(filter.getString("missing"))
        assertEquals("", filter.getAdUnitId("missing"))
    }

    @Test
    fun adsEnabledFlagIsKeptInPreferences() {
        val filter = AdFilter.getInstance(app)
        assertTrue(filter.isEnabled())
        filter.setAdsEnabled(false)
        // A fresh getInstance still sees false, and the raw preference below confirms that the
        // flag was written.
        assertFalse(AdFilter.getInstance(app).isEnabled())
        assertFalse(app.getSharedPreferences("ad_filter", 0).getBoolean("ads_enabled", true))
        // With ads switched off, the premium button is hidden as well.
        assertFalse(filter.isPremiumButtonVisible())
    }
}
