/*
 * Runs a practice screen where typed text is translated and shown as a chat of source and result
 * pairs. On Enter or Done, the text goes to the translation helper, and a successful result flows
 * into showTranslation. showTranslation appends a TryKeyboardModel to the adapter, scrolls to the
 * end and hides the soft keyboard. KeyboardService also gets showTranslation as its translation
 * callback, so results pushed from the service land in the same list until the fragment is
 * destroyed. The binding must be inflated in onCreateView before onViewCreated wires the adapter
 * and listeners.
 */
package com.lantavel.onboarding

import app.adapters2.TryKeyboardAdapter
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.R
import com.lantavel.databinding.KbFragmentTryKeyboardBinding
import com.lantavel.model.TryKeyboardModel
import com.lantavel.service.KeyboardService
import com.raltevo.ITranslator
import app.ui.click.KeyboardEnabledChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import translate.models.Language
import translate.prefs.TranslatePrefs

class KbTryKeyboardFragment : Fragment() {


    private lateinit var binding: KbFragmentTryKeyboardBinding
    private var adapter: TryKeyboardAdapter? = null
    /**
     * Built on first access from the view's context, and then reused for the fragment's lifetime;
     * its first read happens inside showTranslation.
     */
    private val helper by lazy { TranslatePrefs.create(view?.context) }

    private fun readSourceLang(): Language {
        // The double-bang throws NullPointerException when the prefs hold no input language.
        return helper.inputLanguage!!
    }

    private fun readTargetLang(): Language {
        return helper.outputLanguage!!
    }

    private fun onEditorActionEditTextSend(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Matches an Enter key event or the Done IME action; a null event with any other action is
        // ignored.
        if ((event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)) {
            translateInput()
        }
        // Returning false leaves the event unconsumed, so the editor still applies its default
        // handling.
        return false
    }

    private fun onNavigateUpClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun translateInput() {

        val text = binding.editText.text.toString()

        // Empty input stops here and never reaches the translator.
        if (text.isEmpty()) {
            return
        }
        // Only onTranslated acts, so prepare failures, cancellations and errors leave the list
        // unchanged.
        KeyboardEnabledChecker.TranslationHelper.showTranslation(
            requireContext(),
            text,
            object :
                ITranslator.TranslatorListener {
                override fun onPrepared() {

                }

                override fun onPrepareCancelled() {

                }

                override fun onPrepareFailed() {

                }

                override fun onTranslated(res: String) {
                    showTranslation(text, res)
                }

                override fun onError(message: String?) {

                }
            }
        )


    }

    private fun showTranslation(source: String, result: String) {
        // lifecycleScope runs this on the main thread and cancels it with the fragment, so a
        // service callback can safely touch views here.
        lifecycleScope.launch {
            adapter?.addItem(
                TryKeyboardModel(
                    readSourceLang(),
                    source,
                    readTargetLang(),
                    result
                )
            )
            // Waits 200 ms after adding the item before scrolling, so the scroll targets the list
            // with the new row.
            delay(200)
            // -1 covers a missing adapter, and no scroll happens then.
            val lastIndex = adapter?.lastIndex ?: -1
            if (lastIndex != -1) {
                binding.chatList.smoothScrollToPosition(lastIndex)
            }
            val inputMethodManager =
                binding.root.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard after every displayed translation, including those from the
            // service.
            inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.kb_fragment_try_keyboard, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // The adapter exists only from here on, so earlier showTranslation calls add nothing.
        adapter = TryKeyboardAdapter(context)
        binding.chatList.adapter = adapter

        binding.editText.setOnEditorActionListener(this::onEditorActionEditTextSend)
        binding.backButton.setOnClickListener(this::onNavigateUpClicked)

        // Deregistered in onDestroy rather than onDestroyView, so it stays registered while the
        // view is torn down.
        KeyboardService.setTranslationCallback(this::showTranslation)
        // Reacts only when the list got shorter than before, e.g. when the soft keyboard opens
        binding.chatList.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                val lastIndex = adapter?.lastIndex ?: -1
                if (lastIndex != -1) {
                    binding.chatList.scrollToPosition(lastIndex)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardService.setTranslationCallback(null)
    }

}
