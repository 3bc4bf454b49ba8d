package com.alvolor

import ads.AdEnableKeys
import ads.AdSlot
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.resources2.TranslatePopup
import app.resources2.ViewIds
import callback.BooleanCallback
import com.alvolor.fragments.home.TranslateFragment
import com.alvolor.model.TranslateFeatures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TranslateActivityTest {
    private object Ads : AdSlot.AdListener {
        override fun showTop(act: Activity, topLayout: LinearLayout) {}
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) { runnable?.run() }
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) {}
    }

    private object Popup : AdSlot.PopupListener {
        override fun showPopup(act: Activity, callback: BooleanCallback?) {}
    }

    companion object {
        /** Starts the screen as the hub does: TranslateActivity.start with its TranslatePopup config. */
        fun open(feature: TranslateFeatures = TranslateFeatures.TEXT): TranslateActivity {
            val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val config = TranslatePopup(Ads, AdEnableKeys("module_inters_enabled", "module_top_enabled", "module_bottom_enabled"), Popup, null, null)
            TranslateActivity.start(hub, config, feature)
            val intent = shadowOf(hub).nextStartedActivityForResult.intent
            return Robolectric.buildActivity(TranslateActivity::class.java, intent).setup().get()
        }
    }

    private fun TranslateActivity.translateFragment(): TranslateFragment {
        val host = supportFragmentManager.findFragmentById(ViewIds.tr_nav_host_fragment_content_main) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as TranslateFragment
    }

    @Test
    fun typedTextIsTranslatedShownAndSavedToHistory() {
        val activity = open()
        val fragment = activity.translateFragment()
        fragment.binding.inputText.setText("Good morning")
        fragment.binding.clearButton.performClick()

        await { fragment.binding.expandableText.text.isNotEmpty() }
        assertEquals("Buenos días", fragment.binding.expandableText.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.resultContainer.visibility)
        assertTrue(activity.anythingDone)

        // Emptying the input shows the history, newest first, with the translation saved.
        fragment.binding.inputText.setText("")
        await { fragment.binding.historyList.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, fragment.binding.historyList.visibility)
    }

    @Test
    fun emptyInputIsNotSentToTheTranslator() {
        val fragment = open().translateFragment()
        fragment.binding.clearButton.performClick()
        assertEquals(fragment.getString(app.resources2.StringIds.tr_can_not_translate), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, fragment.binding.inputCard.visibility)
    }
}
