/*
 * An input method that types into whichever editor has focus, through currentInputConnection, and
 * shows a bar above the keys. onCreateInputView builds the view and wires the bar. It also points
 * both companion callbacks at refreshLanguages so other screens can update the language labels,
 * and onDestroy clears them again. translate joins the editor's whole text and hands it to the
 * translation helper. The listener then either replaces the editor's contents through replaceText
 * and reports the pair, or shows an error; done always clears the busy flag. Whether the warning
 * was dismissed is kept in a private SharedPreferences file that showWelcome reads on each call.
 */
package com.lantavel.service

import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.res4.DrawableResources
import app.res4.LayoutIds
import app.res4.OtherResourceIds
import app.res4.StringResourceIds
import app.ui.click.KeyboardEnabledChecker
import app.ui.language.LanguageAdapter
import com.lantavel.R
import com.lantavel.configure.view.LKeyboardView
import com.lantavel.databinding.KbLngDialogBinding
import com.raltevo.ITranslator
import translate.prefs.TranslatePrefs

/**
 * The translating keyboard. Keys type into the focused editor; the bar above them shows the
 * translation pair (tapping either side opens the language list for it), translates the editor's
 * text and puts the translation in its place, and opens the app.
 */
class KeyboardService : InputMethodService(), KeyboardView.OnKeyboardActionListener {

    companion object {
        /** Set while the keyboard has a view: the keyboard screen calls it to refresh the bar. */
        var refreshCallback: (() -> Unit)? = null

        /** Set while the keyboard has a view: the onboarding calls it once a language is chosen. */
        var callback: (() -> Unit)? = null

        /**
         * Kept in the companion, so every instance shares it; unlike the two callbacks above,
         * onDestroy leaves it set.
         */
        private var translationCallback: ((String, String) -> Unit)? = null

        /** Told of every translation the keyboard makes (source text, translation). */
        fun setTranslationCallback(callback: ((String, String) -> Unit)?) {
            translationCallback = callback
        }

        /**
         * The preference file and key behind the warning: the dontShowAgain tap writes true, and
         * showWelcome reads it with false as the default.
         */
        private const val PREFS = "kb_keyboard_prefs"
        private const val KEY_WARNING_HIDDEN = "warning_hidden"
    }

    /**
     * Bound in onCreateInputView; anything that touches these views must run after it.
     */
    private lateinit var keyboardView: LKeyboardView
    private lateinit var sourceLanguage: TextView
    private lateinit var targetLanguage: TextView
    private lateinit var translateButton: TextView
    private lateinit var message: TextView
    private lateinit var dontShowAgain: TextView
    /**
     * Non-null only while a language list is attached; hideLanguages detaches it and resets this
     * to null.
     */
    private var languagePanel: KbLngDialogBinding? = null
    /**
     * True from the start of a translation until done, so further taps on the translate button are
     * ignored meanwhile.
     */
    private var translating = false

    /**
     * Each layout is built once, on first use; onKey picks the next layout by comparing against
     * these instances, so they must not be rebuilt.
     */
    private val letters by lazy { Keyboard(this, OtherResourceIds.kb_qwerty) }
    private val lettersShift by lazy { Keyboard(this, OtherResourceIds.kb_qwerty_shift) }
    private val symbols by lazy { Keyboard(this, OtherResourceIds.kb_symbols) }
    private val symbolsShift by lazy { Keyboard(this, OtherResourceIds.kb_symbols_shift) }

    override fun onCreateInputView(): View {
        val view = layoutInflater.inflate(LayoutIds.kb_keyboard_view, null)
        keyboardView = view.requireViewById(R.id.kb_keyboard)
        keyboardView.keyboard = letters
        keyboardView.setOnKeyboardActionListener(this)
        sourceLanguage = view.requireViewById(R.id.kb_source_lng)
        targetLanguage = view.requireViewById(R.id.kb_target_lng)
        translateButton = view.requireViewById(R.id.kb_translate_button)
        message = view.requireViewById(R.id.kb_message)
        dontShowAgain = view.requireViewById(R.id.kb_dont_show_again)

        sourceLanguage.setOnClickListener { showLanguages(LanguageAdapter.SRC_KEY) }
        targetLanguage.setOnClickListener { showLanguages(LanguageAdapter.TARGET_KEY) }
        translateButton.setOnClickListener { translate() }
        view.requireViewById<View>(R.id.kb_open_app_button).setOnClickListener { openApp() }
        // The flag is written first and showWelcome reads it again, so the message switches to the
        // welcome text at once.
        dontShowAgain.setOnClickListener {
            getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(KEY_WARNING_HIDDEN, true).apply()
            showWelcome()
        }
        refreshCallback = ::refreshLanguages
        callback = ::refreshLanguages
        refreshLanguages()
        showWelcome()
        return view
    }

    /**
     * A new editor may follow a language change made in the app, so any open list is closed and
     * the pair and message are read again.
     */
    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        hideLanguages()
        refreshLanguages()
        showWelcome()
    }

    override fun onDestroy() {
        refreshCallback = null
        callback = null
        super.onDestroy()
    }

    private fun refreshLanguages() {
        // The preferences are read fresh on every call, so a choice made elsewhere shows up the
        // next time this runs.
        val prefs = TranslatePrefs.create(this)
        sourceLanguage.text = prefs.inputName.uppercase()
        targetLanguage.text = prefs.outputName.uppercase()
    }

    /** The warning shows until it is dismissed for good; then the welcome text takes its place. */
    private fun showWelcome() {
        val warn = !getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_WARNING_HIDDEN, false)
        message.setText(if (warn) StringResourceIds.kb_warning_msg else StringResourceIds.kb_welcome_text)
        dontShowAgain.visibility = if (warn) View.VISIBLE else View.GONE
    }

    private fun showLanguages(which: String) {
        // Any earlier panel is removed first, so at most one list is attached; the new one is
        // inflated straight into the keyboard view's parent.
        hideLanguages()
        val panel = KbLngDialogBinding.inflate(layoutInflater, keyboardView.parent as? ViewGroup, true)
        panel.rvLng.adapter = LanguageAdapter(this, which)
        panel.btnDismiss.setOnClickListener { hideLanguages() }
        languagePanel = panel
        // The chosen side gets the selected background and the other side the unselected one;
        // hideLanguages puts both back to unselected.
        sourceLanguage.setBackgroundResource(
            if (which == LanguageAdapter.SRC_KEY) DrawableResources.kb_selected_lng else DrawableResources.kb_unselected_lng
        )
        targetLanguage.setBackgroundResource(
            if (which == LanguageAdapter.SRC_KEY) DrawableResources.kb_unselected_lng else DrawableResources.kb_selected_lng
        )
    }

    private fun hideLanguages() {
        // The panel is detached from whatever parent holds it at that moment.
        languagePanel?.let { (it.root.parent as? ViewGroup)?.removeView(it.root) }
        languagePanel = null
        // Lets this run harmlessly if the views are not bound yet.
        if (::sourceLanguage.isInitialized) {
            sourceLanguage.setBackgroundResource(DrawableResources.kb_unselected_lng)
            targetLanguage.setBackgroundResource(DrawableResources.kb_unselected_lng)
            refreshLanguages()
        }
    }

    private fun openApp() {
        // Opens this app's own launcher activity; a service has no task of its own, so NEW_TASK is
        // needed to start an activity. Without a launch intent nothing happens.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun editorText(): Pair<CharSequence, CharSequence> {
        // Int.MAX_VALUE / 2 asks for as much text as the editor will give. No connection yields
        // two empty strings, and a null half becomes empty; selected text is in neither half.
        val ic = currentInputConnection ?: return "" to ""
        return (ic.getTextBeforeCursor(Int.MAX_VALUE / 2, 0) ?: "") to (ic.getTextAfterCursor(Int.MAX_VALUE / 2, 0) ?: "")
    }

    /** Translates the editor's whole text and replaces it with the translation. */
    private fun translate() {
        if (translating) return
        val (before, after) = editorText()
        // The selection sits between the two halves, so it is added back: for "ab[cd]ef" this
        // gives "ab" + "cd" + "ef" = "abcdef".
        val text = "$before${currentInputConnection?.getSelectedText(0) ?: ""}$after"
        // Blank text only shows a prompt; the busy flag and the button stay as they are.
        if (text.isBlank()) {
            message.setText(StringResourceIds.kb_type_somethign)
            return
        }
        translating = true
        translateButton.setText(StringResourceIds.kb_translating)
        KeyboardEnabledChecker.TranslationHelper.showTranslation(this, text, object : ITranslator.TranslatorListener {
            override fun onPrepared() {}
            // A failed preparation or an error shows a message in the bar; a cancel only resets
            // the button.
            override fun onPrepareFailed() = done(getString(StringResourceIds.kb_translate_error))
            override fun onPrepareCancelled() = done(null)
            override fun onError(message: String?) = done(message ?: getString(StringResourceIds.kb_translate_error))
            override fun onTranslated(result: String) {
                replaceText(result)
                // The callback receives the text as it was sent, not the editor's contents after
                // the replacement.
                translationCallback?.invoke(text, result)
                done(null)
            }
        })
    }

    /**
     * A null error leaves the bar's current message as it is.
     */
    private fun done(error: String?) {
        translating = false
        translateButton.setText(StringResourceIds.kb_translate)
        if (error != null) message.text = error
    }

    private fun replaceText(translation: String) {
        val ic = currentInputConnection ?: return
        // The editor is read again here, when the result arrives. deleteSurroundingText removes
        // both sides of the selection and commitText replaces the selection itself, so the whole
        // text becomes the translation; the batch edit groups the two steps.
        val (before, after) = editorText()
        ic.beginBatchEdit()
        ic.deleteSurroundingText(before.length, after.length)
        ic.commitText(translation, 1)
        ic.endBatchEdit()
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val ic = currentInputConnection ?: return
        when (primaryCode) {
            // With no selection this deletes one character before the cursor; otherwise the
            // selection is replaced with nothing.
            Keyboard.KEYCODE_DELETE ->
                if (ic.getSelectedText(0).isNullOrEmpty()) ic.deleteSurroundingText(1, 0) else ic.commitText("", 1)
            // Shift toggles within the current family: letters and lettersShift swap, symbols and
            // symbolsShift swap, and symbolsShift falls to the else branch and returns to symbols.
            Keyboard.KEYCODE_SHIFT -> keyboardView.keyboard = when (keyboardView.keyboard) {
                letters -> lettersShift
                lettersShift -> letters
                symbols -> symbolsShift
                else -> symbols
            }
            // Either letters layout goes to symbols; any symbols layout goes back to unshifted
            // letters.
            Keyboard.KEYCODE_MODE_CHANGE ->
                keyboardView.keyboard = if (keyboardView.keyboard == letters || keyboardView.keyboard == lettersShift) symbols else letters
            Keyboard.KEYCODE_DONE -> {
                val options = currentInputEditorInfo?.imeOptions ?: 0
                val action = options and EditorInfo.IME_MASK_ACTION
                // Examples: imeOptions IME_ACTION_SEARCH masks to that action and performs it; no
                // action, an unspecified one, or the no-enter-action flag types a newline instead.
                val noAction = (options and EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0
                if (noAction || action == EditorInfo.IME_ACTION_NONE || action == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    ic.commitText("\n", 1)
                } else {
                    ic.performEditorAction(action)
                }
            }
            else -> ic.commitText(primaryCode.toChar().toString(), 1)
        }
    }

    /**
     * Multi-character key output is committed as it is, with the cursor placed after it.
     */
    override fun onText(text: CharSequence?) {
        currentInputConnection?.commitText(text, 1)
    }

    /**
     * The remaining listener methods are required by the interface and do nothing here.
     */
    override fun onPress(primaryCode: Int) {}
    override fun onRelease(primaryCode: Int) {}
    override fun swipeLeft() {}
    override fun swipeRight() {}
    override fun swipeDown() {}
    override fun swipeUp() {}
}
