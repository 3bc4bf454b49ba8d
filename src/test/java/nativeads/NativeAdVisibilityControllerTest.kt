/*
 * Tests that an installed NativeAdVisibilityController sets the visibility of the topContainer and
 * bottomContainer views in each activity as it is created. Both show on a first visit while
 * BaseInters allows display. They are hidden once display is switched off, or in an activity class
 * listed as disabled. The display flag is global, so it is reset after each test.
 */
package nativeads

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import app.ads3.BaseInters
import app.res.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain application: MailApp installs its own controller, which would act on the same activities.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NativeAdVisibilityControllerTest {
    /**
     * A bare activity holding only the two containers, found by their resource ids. It is open so
     * DisabledActivity can reuse the layout under another class.
     */
    open class ModuleActivity : AppCompatActivity() {
        lateinit var topBox: LinearLayout
        lateinit var bottomBox: LinearLayout
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            topBox = LinearLayout(this).apply { id = R.id.topContainer }
            bottomBox = LinearLayout(this).apply { id = R.id.bottomContainer }
            val root = LinearLayout(this)
            root.addView(topBox)
            root.addView(bottomBox)
            setContentView(root)
        }
    }

    /**
     * The same layout under a distinct class, so it can be listed as disabled.
     */
    class DisabledActivity : ModuleActivity()

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Every test starts with display allowed, and the flag is set through a static call, so it
     * would otherwise carry into the next test.
     */
    @After
    fun tearDown() = BaseInters.setDisplayAllowed(true)

    private fun open(type: Class<out ModuleActivity>): ModuleActivity {
        /**
         * Waits 760 ms of wall-clock time, not looper time, so activities opened in one test are
         * created at least that far apart.
         */
        Thread.sleep(760)
        return Robolectric.buildActivity(type).setup().get()
    }

    @Test
    fun containersShowOnFirstVisitAndHideAfterAnInterstitial() {
        // Robolectric gives each test a new application, so each test installs its own controller.
        NativeAdVisibilityController.Builder(app).install()
        val first = open(ModuleActivity::class.java)
        assertEquals(View.VISIBLE, first.topBox.visibility)
        assertEquals(View.VISIBLE, first.bottomBox.visibility)

        BaseInters.setDisplayAllowed(false) // as an interstitial's show leaves it
        // A second activity of the same class: with display no longer allowed, both of its
        // containers are expected to be hidden.
        val next = open(ModuleActivity::class.java)
        assertEquals(View.GONE, next.topBox.visibility)
        assertEquals(View.GONE, next.bottomBox.visibility)
    }

    @Test
    fun disabledActivityHidesContainers() {
        // Only the disabled list differs from the first test, and display is still allowed, so the
        // hiding comes from the list alone.
        NativeAdVisibilityController.Builder(app).setDisabledActivities(DisabledActivity::class.java).install()
        val activity = open(DisabledActivity::class.java)
        assertEquals(View.GONE, activity.topBox.visibility)
        assertEquals(View.GONE, activity.bottomBox.visibility)
    }
}
