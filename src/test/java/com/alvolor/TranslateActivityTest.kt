/*
 * UI tests of TranslateActivity, started the way the hub starts it. They cover typed translation
 * and history, swapping languages, empty input, recovery after a failed pair, share, copy and
 * favourite, speaking and deleting history rows, turning off the copy tutorial, and speech input.
 * The Ads listener draws nothing and runs interstitial actions at once, so flows never wait on an
 * ad; Popup counts popup requests. Translation finishes off the main thread, so tests poll with
 * await. open() is also used by CameraOcrTest.
 */
package com.alvolor

import ads.AdEnableKeys
import ads.AdSlot
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import adapters.HistoryAdapter
import app.voice.VoiceDialog
import dialog.TranslateDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import translate.models.Language
import translate.prefs.TranslatePrefs
import dialogs.ActionSheetDialog
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSpeechRecognizer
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
        /**
         * Runs the pending action right away, so whatever waited on the interstitial carries on.
         */
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) { runnable?.run() }
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) {}
    }

    private object Popup : AdSlot.PopupListener {
        /**
         * Lives in a singleton object, so the count carries over between tests in the same
         * process.
         */
        var shown = 0
        override fun showPopup(act: Activity, callback: BooleanCallback?) { shown++ }
    }

    companion object {
        /** Starts the screen as the hub does: TranslateActivity.start with its TranslatePopup config. */
        fun open(feature: TranslateFeatures = TranslateFeatures.TEXT): TranslateActivity {
            // A plain activity acting as the hub. TranslateActivity.start must launch for a
            // result, since its intent is read back from nextStartedActivityForResult.
            val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val config = TranslatePopup(Ads, AdEnableKeys("module_inters_enabled", "module_top_enabled", "module_bottom_enabled"), Popup, null, null)
            TranslateActivity.start(hub, config, feature)
            val intent = shadowOf(hub).nextStartedActivityForResult.intent
            // setup() takes the activity through create, start and resume, so its fragments exist
            // before tests touch them.
            return Robolectric.buildActivity(TranslateActivity::class.java, intent).setup().get()
        }
    }

    /**
     * The translate screen is whichever fragment the nav host currently has as primary.
     */
    private fun TranslateActivity.translateFragment(): TranslateFragment {
        val host = supportFragmentManager.findFragmentById(ViewIds.tr_nav_host_fragment_content_main) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as TranslateFragment
    }

    @Test
    fun typedTextIsTranslatedShownAndSavedToHistory() {
        val activity = open()
        val fragment = activity.translateFragment()
        fragment.binding.inputText.setText("Good morning")
        // With text present, this click starts translation. The empty-input test shows it toasts
        // instead when there is nothing to send.
        fragment.binding.clearButton.performClick()

        await { fragment.binding.expandableText.text.isNotEmpty() }
        assertEquals("Buenos días", fragment.binding.expandableText.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.resultContainer.visibility)
        // Set once a translation has completed; it becomes the isAnythingDone extra on leaving.
        assertTrue(activity.anythingDone)

        // Emptying the input shows the history, newest first, with the translation saved.
        fragment.binding.inputText.setText("")
        val history = fragment.binding.historyList.adapter as HistoryAdapter
        await { history.getItems().firstOrNull()?.translatedText == "Buenos días" }
        assertEquals("Good morning", history.getItems()[0].sourceText)
        assertEquals(View.VISIBLE, fragment.binding.historyList.visibility)

        // Back on the translate screen closes it and reports that something was done.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        // Back press finishes with result code 1342 and the isAnythingDone extra set to true.
        assertEquals(1342, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isAnythingDone", false))
    }

    @Test
    fun swapExchangesTheSavedLanguages() {
        val picker = open().translateFragment().binding.languagePicker
        // Positions are taken before the swap so the assertions can check that they trade places.
        val input = picker.inputSpinner.selectedItemPosition
        val output = picker.outputSpinner.selectedItemPosition
        picker.swapLng.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(output, picker.inputSpinner.selectedItemPosition)
        assertEquals(input, picker.outputSpinner.selectedItemPosition)
        val prefs = TranslatePrefs.create(RuntimeEnvironment.getApplication())
        // Saved prefs follow the swap. Since they end as es→en, the starting pair was en→es.
        assertEquals("es" to "en", prefs.inputName to prefs.outputName)
    }

    @Test
    fun emptyInputIsNotSentToTheTranslator() {
        val fragment = open().translateFragment()
        fragment.binding.clearButton.performClick()
        // An empty input gets the tr_can_not_translate toast and the input card is hidden.
        assertEquals(fragment.getString(app.resources2.StringIds.tr_can_not_translate), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, fragment.binding.inputCard.visibility)
    }

    @Test
    fun aFailedPairDoesNotBlockTheNextTranslation() {
        val fragment = open().translateFragment()
        fun translateInto(code: String) {
            // The index in Language.all() is used directly as the spinner position.
            fragment.binding.languagePicker.outputSpinner.setSelection(Language.all().indexOfFirst { it.code == code })
            shadowOf(Looper.getMainLooper()).idle()
            fragment.binding.clearButton.performClick()
        }
        fragment.binding.inputText.setText("Good luck")
        translateInto("fr") // no apertium model: the preparation fails
        // The input card hiding marks the failed attempt as finished before the next one starts.
        await { fragment.binding.inputCard.visibility == View.GONE }
        translateInto("es")
        await { fragment.binding.expandableText.text.isNotEmpty() }
        // A successful translation after the failure shows the screen was not left stuck.
        assertEquals("Suerte buena", fragment.binding.expandableText.text.toString())
    }

    /**
     * Waits both for the shown translation and for the history entry with this source text, so
     * later steps find it saved.
     */
    private fun translated(text: String): Pair<TranslateActivity, TranslateFragment> {
        val activity = open()
        val fragment = activity.translateFragment()
        fragment.binding.inputText.setText(text)
        fragment.binding.clearButton.performClick()
        val history = fragment.binding.historyList.adapter as HistoryAdapter
        await { fragment.binding.expandableText.text.isNotEmpty() && history.getItems().firstOrNull()?.sourceText == text }
        return activity to fragment
    }

    @Test
    fun resultIsSharedCopiedAndMarkedAsFavourite() {
        val (activity, fragment) = translated("Good morning")

        // Share opens a chooser; the actual share intent travels inside it as EXTRA_INTENT.
        fragment.binding.shareButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Buenos días", share.getStringExtra(Intent.EXTRA_TEXT))

        // On this screen, favButton puts the translation on the clipboard.
        fragment.binding.favButton.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("Buenos días", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The star marks the newest history entry; the favourites sheet then lists it.
        fragment.binding.micButton.performClick()
        // historyButton opens an ActionSheetDialog fragment. The idle lets it attach before its
        // view is read.
        fragment.binding.historyButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.first { it is ActionSheetDialog } as ActionSheetDialog
        val list = sheet.requireView().findViewById<RecyclerView>(ViewIds.rv_fav)!!
        // The favourite flag reaches the list asynchronously, hence the wait.
        await { (list.adapter as HistoryAdapter).getItems().any { it.sourceText == "Good morning" && it.isFavorite } }
    }

    @Test
    fun historyRowIsSpokenThenDeleted() {
        val (_, fragment) = translated("Good evening")
        val list = fragment.binding.historyList
        val history = list.adapter as HistoryAdapter
        // Clearing the input brings the history list up so its rows can be found.
        fragment.binding.inputText.setText("")
        // Measuring and laying out the list makes it create row holders. Without this,
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView

        // The TTS shadow treats only the locales added here as available.
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.US)
        row.findViewById<View>(ViewIds.btnSpeak)!!.performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The shadow does not initialise on its own; speech happens only after SUCCESS is passed
        // to the listener.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The row speaks the translated text, not the source.
        assertEquals("Tarde buena", tts.lastSpokenText)

        row.findViewById<View>(ViewIds.btnDelete)!!.performClick()
        // Deletion reaches the adapter asynchronously, hence the wait.
        await { history.getItems().none { it.sourceText == "Good evening" } }
    }

    @Test
    fun copyPopupTutorialCanBeTurnedOff() {
        val activity = open()
        val fragment = activity.translateFragment()
        // Taps copy, then btnCopy in the popup window, and returns the tutorial dialog found by
        // tag, or null when none was shown.
        fun showTutorial(): TranslateDialog? {
            fragment.binding.copyButton.performClick()
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            popup.contentView.findViewById<View>(ViewIds.btnCopy)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.findFragmentByTag("TranslateDialog") as TranslateDialog?
        }
        val dialog = showTutorial()!!
        // Ticking btnDontShow before dismissing is what makes the second attempt return null.
        dialog.requireView().findViewById<CheckBox>(ViewIds.btnDontShow)!!.isChecked = true
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(showTutorial())
    }

    @Test
    fun spokenTextIsTranslated() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A service answering RecognitionService.SERVICE_INTERFACE gives the package manager a
        // recognizer to find, alongside the RECORD_AUDIO grant.
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))

        val fragment = open(TranslateFeatures.VOICE).translateFragment()
        val results = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Good morning"))
        }
        // Delivers "Good morning" as the recognised speech to the most recently created
        // recognizer.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)

        await { fragment.binding.expandableText.text.isNotEmpty() }
        assertEquals("Good morning", fragment.binding.inputText.text.toString())
        assertEquals("Buenos días", fragment.binding.expandableText.text.toString())
        // Closing the listening dialog shows the module's popup (the hub's paywall listener).
        val dialog = ShadowDialog.getLatestDialog() as VoiceDialog
        // Popup.shown is shared across tests, so the count is compared with its value just before.
        val before = Popup.shown
        dialog.findViewById<View>(ViewIds.btnDismiss)!!.performClick()
        // One dismiss asks for exactly one popup.
        assertEquals(before + 1, Popup.shown)
    }
}
