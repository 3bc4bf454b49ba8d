package nativeads

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.ads3.BaseInters
import app.res.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdVisibilityControllerTest {
    open class ModuleActivity : AppCompatActivity() {
        lateinit var top: LinearLayout
        lateinit var bottom: LinearLayout
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            top = LinearLayout(this).apply { id = R.id.topContainer }
            bottom = LinearLayout(this).apply { id = R.id.bottomContainer }
            setContentView(LinearLayout(this).apply { addView(top); addView(bottom) })
        }
    }

    class DisabledActivity : ModuleActivity()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = BaseInters.setDisplayAllowed(true)

    private fun open(type: Class<out ModuleActivity>): ModuleActivity {
        Thread.sleep(760)
        return Robolectric.buildActivity(type).setup().get()
    }

    @Test
    fun containersShowOnFirstVisitAndHideAfterAnInterstitial() {
        NativeAdVisibilityController.Builder(app).install()
        val first = open(ModuleActivity::class.java)
        assertEquals(View.VISIBLE, first.top.visibility)
        assertEquals(View.VISIBLE, first.bottom.visibility)

        BaseInters.setDisplayAllowed(false) // as an interstitial's show leaves it
        val next = open(ModuleActivity::class.java)
        assertEquals(View.GONE, next.top.visibility)
        assertEquals(View.GONE, next.bottom.visibility)
    }

    @Test
    fun disabledActivityHidesContainers() {
        NativeAdVisibilityController.Builder(app).setDisabledActivities(DisabledActivity::class.java).install()
        val activity = open(DisabledActivity::class.java)
        assertEquals(View.GONE, activity.top.visibility)
        assertEquals(View.GONE, activity.bottom.visibility)
    }
}
