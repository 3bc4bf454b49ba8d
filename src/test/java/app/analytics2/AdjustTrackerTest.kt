/*
 * Checks which CPM events AdjustTracker sends by reading log lines under tag "Adjust" that start
 * with "event". With local thresholds 1, 5 and 100 and a CPM of 5.0, only the tokens for 1 and 5
 * fire. Once AdManager.filter supplies adjust_cpm_events, its pairs replace the local map and
 * revenue is scaled. For example, only remote_a at 2 fires, because 9 is above 5, and it reports
 * 0.005 × 2 = 0.01. tearDown clears the static filter.
 */
package app.analytics2

import ad.filter.AdFilter
import ads.AdManager
import org.robolectric.RuntimeEnvironment
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdjustTrackerTest {
    private val thresholds = mapOf(1.0 to "EVENT_TOKEN_1", 5.0 to "EVENT_TOKEN_5", 100.0 to "EVENT_TOKEN_100")

    /**
     * Only lines that start with "event" count as sent events; other lines under the tag are
     * ignored.
     */
    private fun sentEvents() = ShadowLog.getLogsForTag("Adjust").map { it.msg }.filter { it.startsWith("event") }

    @After
    fun tearDown() {
        AdManager.filter = null
    }

    @Test
    fun localThresholdsAtOrBelowCpmFire() {
        AdjustTracker.trackCpmEvents(5.0, 0.005, thresholds)
        assertEquals(listOf("event EVENT_TOKEN_1 revenue 0.005 USD", "event EVENT_TOKEN_5 revenue 0.005 USD"), sentEvents())
    }

    @Test
    fun remoteEventsReplaceLocalOnesAndScaleRevenue() {
        val filter = AdFilter.getInstance(RuntimeEnvironment.getApplication())
        filter.setDefaults(mapOf("adjust_cpm_events" to "2:remote_a 9:remote_b", "adjust_revenue_multiplier" to 2.0))
        AdManager.filter = filter
        AdjustTracker.trackCpmEvents(5.0, 0.005, thresholds)
        assertEquals(listOf("event remote_a revenue 0.01 USD"), sentEvents())
    }
}
