/*
 * Checks the ad SDK initializer under Robolectric. One test verifies that remote config values are
 * merged into the AdFilter over its defaults, that the filter becomes ready and is installed on
 * AdManager, and that the continuation runs. The other verifies that the consent form installed
 * during initialization runs its completion callback.
 */
package ad.error

import ad.filter.AdFilter
import ads.AdManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prinerel.sdk.base.PrineRelRemoteConfig
import app.consent.ConsentManager

@RunWith(RobolectricTestRunner::class)
class PrineRelInitializerTest {
    @After
    fun tearDown() {
        // Clears the shared remote values so the 5L set below cannot leak into other tests.
        PrineRelRemoteConfig.getInstance().setValues(emptyMap<String, Any>())
    }

    @Test
    fun initRegistersRemoteConfigThenContinues() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val filter = AdFilter.getInstance(activity)
        filter.setDefaults(mapOf("inters_main_freq" to 3, "premium_interval_after_inters" to 2))
        // The remote value is a Long; the test expects getInt to read it as 5.
        PrineRelRemoteConfig.getInstance().setValues(mapOf("inters_main_freq" to 5L))
        var continued = false

        PrineRelInitializer.initialize(activity, "app_id", { continued = true })
        // Runs the callbacks the initializer posted to the main thread before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(continued)
        assertTrue(filter.isReady())
        assertEquals(5, filter.getInt("inters_main_freq"))
        // A key the remote config does not set keeps its default of 2.
        assertEquals(2, filter.getInt("premium_interval_after_inters"))
        assertSame(filter, AdManager.filter)
    }

    @Test
    fun consentFormItInstallsContinues() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var done = false

        PrineRelInitializer.initialize(activity, "app_id")
        ConsentManager.consentForm!!.show(activity, { done = true }, true, false, null, null)

        // No looper idling precedes this assertion, so the callback must run within show itself.
        assertTrue(done)
    }
}
