/*
 * Shows ZalteTorGDPRDialog over a bare activity, taps its views, and checks PrineRel's fill state
 * and how often the dismiss listener ran. PrineRel is one process-wide instance, so show turns
 * filling on first. tearDown restores canRequestAds to true and fillAds to false for the next
 * test.
 */
package com.github.zaltetor.prinerel.consent

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.zaltetor.prinerel.R
import helper.WhStickerHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prinerel.sdk.base.PrineRel

@RunWith(RobolectricTestRunner::class)
class ZalteTorGDPRDialogTest {
    /**
     * Counts listener calls across every dialog shown within one test.
     */
    private var dismissed = 0

    @After
    fun tearDown() {
        PrineRel.getInstance().setCanRequestAds(true)
        PrineRel.getInstance().setFillAds(false)
    }

    private fun show(): ZalteTorGDPRDialog {
        PrineRel.getInstance().setFillAds(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ZalteTorGDPRDialog.newInstance(WhStickerHelper.Listener { dismissed++ })
        dialog.show(activity.supportFragmentManager, "gdpr")
        // Idles the main looper so the dialog's view exists before any click.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun ZalteTorGDPRDialog.click(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun yesWithTheBoxCheckedLetsAdsBeRequestedAndCloses() {
        PrineRel.getInstance().setCanRequestAds(false)
        val dialog = show()
        // Neither back nor a touch outside can cancel the dialog.
        assertFalse(dialog.isCancelable)

        dialog.click(R.id.btn_yes)

        // Yes with the box left checked makes willFill true, even though canRequestAds started
        // false, and closes the dialog.
        assertTrue(PrineRel.getInstance().willFill())
        assertEquals(1, dismissed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun uncheckingTheBoxOrDecliningRecordsARefusal() {
        var dialog = show()
        // Unchecks the box, so the following yes records a refusal.
        dialog.click(R.id.image_consent_checked)
        dialog.click(R.id.btn_yes)
        assertFalse(PrineRel.getInstance().willFill())

        PrineRel.getInstance().setCanRequestAds(true)
        dialog = show()
        // The second path: btn_tap reveals btn_thanks, which also refuses. Both dialogs were
        // dismissed, hence 2.
        dialog.click(R.id.btn_tap)
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.btn_thanks)!!.visibility)
        dialog.click(R.id.btn_thanks)
        assertFalse(PrineRel.getInstance().willFill())
        assertEquals(2, dismissed)
    }
}
