/*
 * Shows a small translation window for text handed in through a process-text intent or a
 * txt_copied extra. onCreate fills the input field and passes the text to an ITranslator, which
 * reports back through the listener methods at the end, and each outcome hides the progress
 * indicator. pendingOrigin holds the text that was sent, so a non-empty result is stored with it
 * through TranslateRepository. The translator has to exist before startTranslation runs, or the
 * request is dropped.
 */
package com.alvolor.copy_popup

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import history.TranslationRequest
import com.alvolor.databinding.TrActivityCopyBinding
import com.alvolor.repo.TranslateRepository
import com.raltevo.ITranslator
import app.resources2.LayoutIds
import analytics.firebase.firebase
import com.google.firebase.Firebase
import translate.models.LanguageSpinnerHelper

class CopyActivity : Activity(), ITranslator.TranslatorListener {

    private lateinit var binding: TrActivityCopyBinding
    companion object
    private var translator: ITranslator? = null
    private lateinit var repo: TranslateRepository
    private var pendingOrigin: String? = null



    /**
     * Starts this package's launch intent, then finishes this activity.
     */
    fun restartApp() {
        // Open the app's main activity using the app's package manager
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        startActivity(intent)
        finish()  // Finish the current activity to restart the app

    }



    /**
     * Translates whatever the input field holds at call time, replacing pendingOrigin.
     */
    fun translateInput() {
        startTranslation(binding.edtInput.text.toString())
    }

    /**
     * Flips the output view between its expanded and collapsed states.
     */
    private fun onToggleClick(view: View) {
        if (binding.txtOutputLng.isExpanded()) {
            binding.txtOutputLng.collapse()

        } else {
            binding.txtOutputLng.expand()
        }
    }

    /**
     * Null or empty input returns at once and leaves pendingOrigin and the loading state
     * untouched; otherwise the progress indicator is shown until a listener callback hides it.
     */
    private fun startTranslation(input: String?) {
        if (input.isNullOrEmpty() || input == "") return
        pendingOrigin = input
        translator?.prepareTranslation(input)
        showLoading(false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutIds.tr_activity_copy) as TrActivityCopyBinding
        repo = TranslateRepository(application)
        // Gives the layout's binding expressions access to this activity.
        binding.setActivity(this)
        val spinnerFrom = binding.mine.inputSpinner
        val spinnerTo = binding.mine.outputSpinner
        val swapButton = binding.mine.swapLng

        LanguageSpinnerHelper.setupSwapButton(spinnerFrom, spinnerTo, swapButton)
        var input: String?

        if (intent?.action == Intent.ACTION_PROCESS_TEXT)
            input = intent?.getStringExtra(Intent.EXTRA_PROCESS_TEXT)
        else
            input = intent.getStringExtra("txt_copied")

        // Created before startTranslation below; while translator is null, prepareTranslation is
        // skipped through the safe call.
        translator = ITranslator.createWithDefaults(this, this)
        // A missing extra leaves the field empty, and startTranslation
        // receives null and skips.
        binding.edtInput.setText(input ?: "")
        binding.txtOutputLng.setOnClickListener { view ->
            onToggleClick(view)
        }

        startTranslation(input)
    }


    override fun onPrepared() {
    }

    override fun onStart() {
        super.onStart()
        // Colour value 0 gives a fully transparent window background.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }

    //region loading
    private fun showLoading(value: Boolean) {
        binding.progressTranslate.visibility = if (value) View.GONE else View.VISIBLE
        binding.btnBack.visibility = if (value) View.VISIBLE else View.GONE
    }
    //endregion


    //region translator listener

    override fun onPrepareFailed() {
        showLoading(true)

    }

    override fun onPrepareCancelled() {


    }

    /**
     * The output field shows the result even when it is empty, but only a non-empty result is
     * passed to insertIfNew.
     */
    override fun onTranslated(result: String) {
        showLoading(true)
        binding.txtOutputLng.text = result

        if (result.isNotEmpty() || result != "") {
            // The origin is the text that was sent with the request, so later
            // edits do not change it.
            val origin = pendingOrigin ?: binding.edtInput.text.toString()
            val translation = TranslationRequest(origin, result, false)
            repo.insertIfNew(translation)
        }


    }
    /**
     * Hides the progress indicator; a non-null message is logged as an analytics event named with
     * the tf_ prefix, and a null one logs nothing.
     */
    override fun onError(output: String?) {
        showLoading(true)
        output?.let {
            Firebase.firebase.logEvent("tf_$output", null)
        }
    }
    //endregion
}
