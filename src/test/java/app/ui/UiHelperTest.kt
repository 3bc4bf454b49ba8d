package app.ui

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UiHelperTest {
    @Test
    fun eventsGoToAnalytics() {
        UiHelper.logEvent("btn_premium_click")
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "btn_premium_click" })
    }
}
