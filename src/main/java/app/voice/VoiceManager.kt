/*
 * Runs speech input through the platform SpeechRecognizer and offers text-to-speech and sharing
 * helpers. start checks the context and asks for RECORD_AUDIO; its callback builds a new
 * recognizer, starts it with an intent from TranslatePrefs and shows a VoiceDialog bound to this
 * manager. Partial hypotheses update the dialog, and the final top hypothesis goes to
 * resultListener. A final result or an error calls stop, which destroys the recognizer and closes
 * the dialog. The companion keeps one TextToSpeech engine shared by every speak call.
 */
package app.voice

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH
import android.speech.RecognizerIntent.EXTRA_CALLING_PACKAGE
import android.speech.RecognizerIntent.EXTRA_LANGUAGE
import android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL
import android.speech.RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE
import android.speech.RecognizerIntent.EXTRA_PARTIAL_RESULTS
import android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
import android.speech.SpeechRecognizer
import android.speech.SpeechRecognizer.RESULTS_RECOGNITION
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import app.res3.PermissionRequester
import app.resources2.StringIds
import app.resources2.TranslatePopup
import java.util.Locale
import translate.prefs.TranslatePrefs
import app.util.ActivityCheck

class VoiceManager(private val context: Context?) : RecognitionListener {
    private val logTag = "VoiceManager_"
    private var recognizer: SpeechRecognizer? = null
    private var dialog: VoiceDialog? = null
    var resultListener: ResultListener? = null

    /**
     * False with no context, as well as when the device offers no recognition service.
     */
    private val isRecognitionAvailable: Boolean
        get() = context?.let { SpeechRecognizer.isRecognitionAvailable(it) }
            ?: false

    private fun createRecognizerIntent(): Intent {
        val intent = Intent(ACTION_RECOGNIZE_SPEECH)
        val prefs = TranslatePrefs.create(context!!)
        intent.run {
            putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_FREE_FORM)
            // Both the preference and language extras take prefs.inputName, so that one setting
            // drives both.
            putExtra(EXTRA_LANGUAGE_PREFERENCE, prefs.inputName)
            putExtra(EXTRA_PARTIAL_RESULTS, true)
            putExtra(EXTRA_LANGUAGE, prefs.inputName)
            putExtra(EXTRA_CALLING_PACKAGE, context.packageName)
        }

        return intent
    }

    private fun startRecognition() {
        if (isRecognitionAvailable) {
            // Any earlier recognizer is destroyed first, so a second start never leaves two
            // recognizers reporting to this listener.
            recognizer?.destroy()
            recognizer = SpeechRecognizer.createSpeechRecognizer(context)
            recognizer?.setRecognitionListener(this)

            val intent = createRecognizerIntent()
            recognizer?.startListening(intent)

            // Passing this manager lets the dialog's buttons call stop on this same recognition.
            dialog = VoiceDialog(context!!, this)
            dialog!!.show()

        } else {
            Toast.makeText(context, context!!.getString(StringIds.not_supported), LENGTH_SHORT).show()
        }
    }

    fun start() {
        if (!ActivityCheck.isValid(context)) return
        // Recognition starts only from the callback handed to PermissionRequester, never directly.
        PermissionRequester.requestPermission(context, {
            startRecognition()
        }, Manifest.permission.RECORD_AUDIO)
    }

    fun stop() {
        recognizer?.stopListening()
        // Detaching the listener before destroy keeps late callbacks out of onResults and onError;
        // nulling recognizer makes a repeated stop do nothing to it.
        recognizer?.setRecognitionListener(null)
        recognizer?.destroy()
        recognizer = null
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onError(error: Int) {
        // stop also closes the dialog; the error code is only logged.
        stop()
        Log.e(logTag, "onError: $error")
    }

    override fun onEvent(eventType: Int, params: Bundle?) {}

    override fun onPartialResults(results: Bundle?) {
        // Index 0 is the recognizer's top hypothesis, and it replaces the dialog text on each
        // update.
        results?.getStringArrayList(RESULTS_RECOGNITION)?.let {
            dialog?.setPartialText(it[0])
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {
    }

    override fun onResults(results: Bundle?) {
        results?.getStringArrayList(RESULTS_RECOGNITION)?.let {
            // The listener runs before stop, so the dialog is still open while it handles the
            // text.
            resultListener?.onResult(it[0])
            stop()
        }
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    interface ResultListener {
        fun onResult(result: String)
    }

    companion object {
        /**
         * Shared by all speak calls; each call shuts the previous engine down and replaces it.
         */
        private var tts: TextToSpeech? = null
        private fun onTtsInit(locale: Locale, activity: Activity, text: String, status: Int) {
            if (status == TextToSpeech.SUCCESS) {
                val result = tts?.setLanguage(locale)
                // Missing data or an unsupported language only shows a toast; any other
                // setLanguage result speaks, flushing whatever was queued.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(activity, activity.getString(StringIds.tr_lang_not_suppported), LENGTH_SHORT).show()
                } else {
                    tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
                }
            } else {
                Toast.makeText(activity, activity.getString(StringIds.tr_initialization_failed), LENGTH_SHORT).show()
            }
        }

        /** Opens the system share sheet with the text. */
        fun shareText(activity: Activity?, text: String) {
            if (activity == null || activity.isDestroyed) return
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            activity.startActivity(Intent.createChooser(intent, null))
        }

        fun speak(activity: Activity?, text: String) {
            if (activity != null && !activity.isDestroyed) {
                val locale = TranslatePopup.getCurrentLocale(activity)

                tts?.shutdown()
                var engine: TextToSpeech? = null
                engine = TextToSpeech(activity) {
                    // Only the newest engine may speak: after speak("a") then speak("b"), the
                    // first engine's late init finds engine !== tts and is ignored; engine is
                    // still null only if init fires during construction.
                    if (engine == null || engine === tts) onTtsInit(locale, activity, text, it)
                }
                tts = engine
            }
        }
    }
}
