/*
 * Tests the keyboard module's onboarding and try screens as started from the hub, under
 * Robolectric. Each test opens KeyboardActivity through KeyboardActivity.start on a plain hub
 * activity, with a banner config whose ad listener appends "top" and "bottom" to ads. It then
 * checks the nav destination, views and TranslatePrefs. enableKeyboard and makeDefault set whether
 * the keyboard counts as enabled or default, before an open or a resume. Tests set
 * KeyboardService's static callbacks to see refresh and selection calls, and clear is there to
 * reset them after each test so they do not fire in later ones.
 */
package com.lantavel

import ads.AdEnableKeys
import ads.AdSlot
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.KeyboardConfig
import app.res4.AdType
import com.alvolor.await
import com.lantavel.onboarding.KeyboardActivity
import com.lantavel.service.KeyboardService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import translate.prefs.TranslatePrefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KeyboardActivityTest {
    /**
     * JUnit builds a new instance for every test, so this is the current test's application.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Ads are recorded in the order the module asks for them.
     */
    private val ads = ArrayList<String>()

    private val hubAds = object : AdSlot.AdListener {
        override fun showTop(act: Activity, topLayout: LinearLayout) { ads.add("top") }
        // The runnable is ignored, so any flow waiting behind an interstitial does not continue in
        // these tests.
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {}
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) { ads.add("bottom") }
    }

    @After
    fun clear() {
        // These static callbacks would otherwise stay set and fire in later tests.
        KeyboardService.callback = null
        KeyboardService.refreshCallback = null
    }

    /** Opens the module as the hub's drawer entry does. */
    private fun open(): ActivityController<KeyboardActivity> {
        // A banner config with no native listener or keys. adType is set after construction.
        val config = KeyboardConfig(
            hubAds, AdEnableKeys("module_inters_enabled", "module_top_enabled", "module_bottom_enabled"), null, null, null
        ).apply { adType = AdType.BANNER }
        val hub = Robolectric.buildActivity(Activity::class.java).setup().get()
        KeyboardActivity.start(hub, config)
        // setup runs the activity through create, start and resume with the intent start produced.
        return Robolectric.buildActivity(KeyboardActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
    }

    /**
     * Reads the nav controller's current destination id, and throws if nothing has been shown yet.
     */
    private fun KeyboardActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.kb_nav_host_main) as NavHostFragment).navController.currentDestination!!.id

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    @Test
    fun opensOnboardingWithBannersAndSkipsItOnceTheKeyboardIsEnabled() {
        val first = open().get()
        assertEquals(R.id.kbOnboardingFragment, first.destination())
        // The bottom banner is requested before the top one.
        assertEquals(listOf("bottom", "top"), ads)

        enableKeyboard()
        var refreshed = false
        // The callback is set before the second open, and the test expects that launch to call it.
        KeyboardService.refreshCallback = { refreshed = true }
        val second = open().get()
        assertEquals(R.id.kbTryKeyboardFragment, second.destination())
        assertTrue(refreshed)
        // Opened on the try screen, back finishes the module instead of returning to onboarding.
        second.onBackPressedDispatcher.onBackPressed()
        assertTrue(second.isFinishing)
    }

    @Test
    fun onboardingEnablesChoosesTheLanguageAndSelectsTheKeyboard() {
        val controller = open()
        val activity = controller.get()
        activity.view<TextView>(R.id.tv_btn).performClick()
        // The button leads to the system input-method settings. Robolectric records the intent
        // instead of opening it.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Back from the system settings with the keyboard enabled: page two slides in.
        enableKeyboard()
        // pause followed by resume replays coming back from the settings. The one-second idle lets
        // the move to the second page finish.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, activity.view<View>(R.id.rv_languages).visibility)
        assertEquals(app.getString(R.string.kb_onboarding_2_title), activity.view<TextView>(R.id.tv_title).text)

        // The input language is refused as the language to translate into; another one is kept.
        val prefs = TranslatePrefs.create(app)
        val list = activity.view<RecyclerView>(R.id.rv_languages)
        // Scrolling first binds the row, because findViewHolderForAdapterPosition returns null for
        // a position with no bound row.
        fun tapRow(position: Int) {
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        val output = prefs.outputIndex
        // Picking the input language as output is refused with a toast, and the stored output
        // index stays as it was.
        tapRow(prefs.inputIndex)
        assertEquals(app.getString(R.string.kb_language_warning), ShadowToast.getTextOfLatestToast())
        assertEquals(output, prefs.outputIndex)
        // Position 3 is accepted and stored as the output index.
        tapRow(3)
        assertEquals(3, prefs.outputIndex)

        // Once the keyboard is the default one, the button leads to the try screen.
        var told = false
        KeyboardService.callback = { told = true }
        // The default keyboard is given in package/class form for KeyboardService. The button then
        // calls the service's callback and moves to the try screen.
        makeDefault("${app.packageName}/com.lantavel.service.KeyboardService")
        activity.view<TextView>(R.id.tv_btn).performClick()
        assertTrue(told)
        assertEquals(R.id.kbTryKeyboardFragment, activity.destination())

        // With the keyboard switched off again, back returns to the onboarding.
        enableKeyboard(false)
        // With the keyboard disabled, back returns to onboarding instead of finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(R.id.kbOnboardingFragment, activity.destination())
    }

    @Test
    fun tryScreenAddsEachTranslation() {
        enableKeyboard()
        val activity = open().get()
        val input = activity.view<EditText>(R.id.et_txt)
        input.setText("hello")
        // Done sends the text for translation. The wait covers the new chat row, and the
        // one-second idle lets its views settle before they are read.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val chat = activity.view<RecyclerView>(R.id.rv_chat)
        await { chat.adapter!!.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("hello", activity.view<TextView>(R.id.tv_source_lng_text).text.toString())
        assertEquals("hola", activity.view<TextView>(R.id.tv_target_lng_text).text.toString())
        // The flags are the SVG pictures under assets/flags.
        await { activity.view<ImageView>(R.id.iv_source_lng_flag).drawable != null }
    }
}
