/*
 * Translates text from typed input, shared text or voice with an ITranslator and shows the result,
 * saving non-empty results as history through TranslateViewModel. translate(), the shared text in
 * onResume and the voice result all lead to startTranslation, which stores the translator's task
 * in translationTask. The listener callbacks hide inputCard and clear that task, which lets the
 * next request through. The history list is fed from the view model's LiveData into
 * HistoryAdapter, and its item callbacks call back into the view model. onCreateView must run
 * first, since it creates the view model, binding and translator that later steps use.
 */
package com.alvolor.fragments.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics.firebase.firebase
import com.google.firebase.Firebase
import app.res3.AnimationUtils2
import app.res3.ClipboardUtils
import app.res3.KeyboardUtils
import resources.DrawableIds
import app.resources2.LayoutIds
import app.resources2.StringIds
import app.resources2.TranslatePopup
import app.resources2.ViewIds
import app.voice.VoiceManager
import history.TranslationRequest
import com.google.android.gms.tasks.Task
import com.alvolor.TranslateActivity
import com.alvolor.databinding.TrFragmentTranslateBinding
import com.alvolor.model.TranslateFeatures
import com.raltevo.ITranslator
import adapters.HistoryAdapter
import dialogs.ActionSheetDialog
import viewmodels.TranslateViewModel
import app.util.ActivityCheck
import translate.models.LanguageSpinnerHelper

/**
 * Acts as the TextWatcher for its own input field and as the listener that the translator built in
 * onCreateView reports to.
 */
class TranslateFragment : Fragment(), TextWatcher, ITranslator.TranslatorListener {
    private var translator: ITranslator? = null
    private var speechHelper: VoiceManager? = null
    /**
     * Non-null while a request is outstanding. translate() refuses a new request while it is set,
     * and onTranslated, onError and onPrepareFailed set it back to null.
     */
    private var translationTask: Task<*>? = null
    /**
     * Follows the view model's selectedIndex; restoreInputSpinner applies it to the input spinner.
     */
    private var selectedPosition = 0
    private var popupWindow: PopupWindow? = null
    /**
     * Only translate() sets this to true. startTranslation reads it and then resets it, so the
     * shared-text and voice paths never show the interstitial.
     */
    private var pendingTranslation: Boolean = false
    private val adapter = HistoryAdapter()
    lateinit var binding: TrFragmentTranslateBinding
    lateinit var translateViewModel: TranslateViewModel

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // With the fragment as owner, the model is scoped to this fragment and outlives
        // configuration changes.
        translateViewModel = ViewModelProvider(this)[TranslateViewModel::class.java]
        binding = TrFragmentTranslateBinding.inflate(inflater, viewGroup, false)
        binding.setFragment(this)
        speechHelper = VoiceManager(activity)
        setHasOptionsMenu(true)
        // With no attached activity the translator stays null. Later prepareTranslation calls are
        // then skipped through the safe call, and translationTask stays null.
        activity?.let { translator = ITranslator.createWithDefaults(it, this) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val translateActivity = (activity as TranslateActivity)
        // Removes the camera destination and everything above it from the back stack, so Back
        // from here does not reopen the camera. A translate screen opened above the camera is
        // popped with it, and the one below it takes the recognised text.
        if (findNavController().popBackStack(ViewIds.cameraFragment, true)) return
        // The shared text is cleared before it is used, so a later resume does not translate it
        // again. setText also fires afterTextChanged, which hides the history list.
        val text = translateActivity.sharedText
        if (text != null) {
            translateActivity.sharedText = null
            binding.inputText.setText(text)
            startTranslation(binding.inputText.text.toString())

        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the shake and zoom animations replay each time the fragment
        // starts.
        setupLanguageViews()
    }

    private fun setupLanguageViews() {
        AnimationUtils2.shake(
            binding.languagePicker.inputSpinner,
            binding.languagePicker.outputSpinner
        )
        AnimationUtils2.zoomIn(
            binding.languagePicker.swapLng,
            binding.clearButton
        )


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LanguageSpinnerHelper.setupSwapButton(
            binding.languagePicker.inputSpinner,
            binding.languagePicker.outputSpinner,
            binding.languagePicker.swapLng
        )


        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not stacked when it is created again.
        translateViewModel.translatedText.observe(viewLifecycleOwner) { binding.resultText.text = it }
        translateViewModel.selectedIndex.observe(viewLifecycleOwner) { selectedPosition = it }
        translateViewModel.historyItems.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            adapter.refresh()
        }

        // From here on, each edit reaches afterTextChanged.
        binding.inputText.addTextChangedListener(this)


        val translateActivity = (activity as TranslateActivity)
        val translateFeature = translateActivity.features
        if (translateFeature != null) {
            // Only VOICE does anything, and it starts listening as soon as the view exists. Every
            // other feature value is ignored.
            when (translateFeature) {
                TranslateFeatures.VOICE -> {
                    startVoiceInput()
                }

                else -> {

                }
            }

        }
        // Lets a long result scroll inside the text view.
        binding.expandableText.movementMethod = ScrollingMovementMethod()
        setupHistoryList()
        setInputSelected()
        createPopupWindow()
        binding.copyButton.setOnClickListener { showPopupAt(it) }
        binding.micButton.setOnClickListener {
            onFavoriteToggle(it)
        }
    }

    private fun setInputSelected() {
        if (activity != null && !isRemoving)
            binding.sourceLabel.isSelected = true
    }

    private fun startVoiceInput() {
        speechHelper?.start()
        // The listener is set after start(). A result replaces the input and calls
        // startTranslation directly, so this path does not check translationTask.
        speechHelper?.resultListener = (object : VoiceManager.ResultListener {
            override fun onResult(result: String) {
                binding.inputText.setText(result)
                startTranslation(binding.inputText.text.toString())
            }
        })
    }

    private fun setupHistoryList() {

        binding.historyList.adapter = adapter
        // The list is refreshed once here; after that the historyItems observer sets the items and
        // refreshes them again.
        adapter.refresh()

        adapter.setListener(object : HistoryAdapter.Listener {
            override fun onItemClick(history: TranslationRequest) {
                // Tapping a row passes that entry to updateFavorite; share sends its translated
                // text, and delete removes it through the view model.
                translateViewModel.updateFavorite(history)
            }

            override fun onItemShare(history: TranslationRequest) {
                VoiceManager.shareText(activity, history.translatedText)
            }

            override fun onItemDelete(history: TranslationRequest) {
                translateViewModel.deleteHistory(history)
            }
        })


    }


    private fun createPopupWindow() {
        activity?.let { activity ->
            val view = layoutInflater.inflate(LayoutIds.tr_popup_item, null)
            val favBtn = view.findViewById<TextView>(ViewIds.btnFav)
            val copyBtn = view.findViewById<TextView>(ViewIds.btnCopy)
            favBtn?.setOnClickListener {
                onPopupFavClick(it)
            }

            copyBtn?.setOnClickListener {
                onPopupCopyClick(activity, it)
            }

            // The final true makes the popup focusable.
            popupWindow = PopupWindow(
                view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        }
    }

    private fun onPopupFavClick(it: View) {
        // showActionSheet also dismisses the popup.
        showActionSheet()
    }

    private fun onPopupCopyClick(activity: FragmentActivity, it: View) {
        // This opens the TranslatePopup dialog; copying to the clipboard is done by
        // copyTranslation.
        TranslatePopup.showDialog(activity, true)
        popupWindow?.dismiss()
    }

    private fun showPopupAt(view: View) {
        // The offsets are pixels: the popup is placed 250 px left of the anchor's left edge,
        // directly below it.
        popupWindow?.showAsDropDown(view, -250, 0)

    }

    private fun onFavoriteToggle(it: View) {
        activity?.let {
            // Needs both a shown result and at least one history entry. The first adapter item is
            // taken as the entry for the current result.
            if (binding.expandableText.text.toString().isNotEmpty() && adapter.getItems().isNotEmpty()) {
                // Acts on the first history item; with no history entries the toast below is
                // shown instead.
                val history = adapter.getItems()[0]
                val isInFav = history.isFavorite
                // The icon is chosen from the state before the toggle. If isFavorite is true, the
                // remove icon is set and updateFavorite is then called with that entry.
                binding.micButton.setImageResource(if (isInFav) DrawableIds.tr_ic_remove_from_fav else DrawableIds.tr_ic_add_fav)
                translateViewModel.updateFavorite(history)
            } else {
                Toast.makeText(
                    activity,
                    getString(StringIds.tr_not_fav_yet),
                    Toast.LENGTH_LONG
                ).show()
            }

        }

    }

    private fun setActivityLoading() {
        activity?.let {
            // A destroyed activity is left alone; otherwise its anythingDone flag is set.
            if (it.isDestroyed) return
            (it as TranslateActivity).anythingDone = true
        }
    }

    /**
     * Called without an argument, it takes the action from this screen to the camera, as
     * navigateToCamera does.
     */
    private fun navigateToDestination(
        destinationId: Int = ViewIds.action_translateFragment_to_cameraFragment,
    ) {
        findNavController().navigate(destinationId)
    }

    // Start translation
    private fun startTranslation(text: String) {
        // The activity is read once, so the null and destroyed checks and the later calls all see
        // the same instance.
        val activity = this.activity
        if (activity == null) {
            KeyboardUtils.hideKeyboard(activity)
            return
        }
        if (activity.isDestroyed) return
        (activity as? TranslateActivity)?.startTranslationOnce()

        setActivityLoading()

        binding.inputCard.visibility = View.VISIBLE
        // The task is null when the translator is null, and that leaves translate() unblocked.
        translationTask = translator?.prepareTranslation(text)
        // Shows the interstitial only for requests started through translate().
        if (pendingTranslation) (activity as TranslateActivity).config?.showInterstitialSilently()
        pendingTranslation = false
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun onTranslated(result: String) {
        // Callbacks can arrive after the fragment or its activity has gone away, so it returns
        // before touching the binding.
        if (!ActivityCheck.isFragmentReady(this) || !ActivityCheck.isActivityReady(activity)) return
        binding.expandableText.text = result
        if (result.isNotEmpty()) {
            // The input is read when the callback arrives, so an edit made during the request is
            // what gets stored with the result.
            translateViewModel.saveHistory(
                TranslationRequest(
                    binding.inputText.text.toString(),
                    result,
                    false
                )
            )
            binding.micButton.setImageResource(DrawableIds.tr_ic_remove_from_fav)
            binding.resultContainer.visibility = View.VISIBLE
            AnimationUtils2.bounceIn(binding.resultContainer)
        } else
            Toast.makeText(
                activity,
                getString(StringIds.tr_can_not_translate), Toast.LENGTH_SHORT
            ).show()
        // Both branches hide inputCard and clear the task, which lets the next translate()
        // through.
        binding.inputCard.visibility = View.GONE
        translationTask = null
    }

    override fun onPrepareFailed() {
        binding.inputCard.visibility = View.GONE
        translationTask = null
    }

    override fun onError(e: String?) {
        binding.resultContainer.visibility = View.GONE
        binding.inputCard.visibility = View.GONE
        translationTask = null
        // The error string becomes part of the event name; for example, "timeout" is logged as
        // "tf_timeout". A null error logs nothing.
        e?.let { Firebase.firebase.logEvent("tf_$it", null) }
    }

    override fun onPrepareCancelled() {
        //NO-OP.
    }

    override fun onPrepared() {
    }

    fun goBack() {
        // Hands the press to the activity's back handling and does nothing when detached.
        activity?.onBackPressed()
    }

    fun copyTranslation() {
        activity?.let {
            if (it.isDestroyed) return
            ClipboardUtils.copyToClipboard(
                it,
                binding.expandableText.text.toString()
            )
        }
    }

    fun showActionSheet() {
        val actionSheet = ActionSheetDialog()
        // requireActivity throws if the fragment is detached.
        actionSheet.show(requireActivity().supportFragmentManager, actionSheet.tag)
        popupWindow?.dismiss()
    }

    fun navigateToCamera() {
        navigateToDestination()
        setActivityLoading()
    }

    fun shareTranslation() {
        VoiceManager.shareText(
            activity,
            binding.expandableText.text.toString()
        )
    }

    fun translate() {
        // Only null or empty input is rejected, so whitespace-only text is still sent.
        if (binding.inputText.text.isNullOrEmpty()) {
            Toast.makeText(
                activity,
                StringIds.tr_can_not_translate,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // A held task blocks a second request. onTranslated, onError and onPrepareFailed clear it.
        if (translationTask == null) {
            pendingTranslation = true
            startTranslation(binding.inputText.text.toString())
        } else
            Toast.makeText(
                activity,
                StringIds.tr_translation_progress,
                Toast.LENGTH_SHORT
            ).show()
    }

    fun restoreInputSpinner() {
        activity?.let {
            binding.languagePicker.inputSpinner.setSelection(selectedPosition)
        }

    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (activity == null || isRemoving) return
        val input = s.toString()
        // Input reaches the view model only when its length is a multiple of 5. "hello" (5) is
        // sent, "hell" (4) is not, and clearing the field sends "" (0).
        if (input.length % 5 == 0)
            translateViewModel.onInputChanged(input)
        // Empty input hides the result and shows history again; any other text hides the history
        // list.
        if (input.isEmpty()) {
            binding.resultContainer.visibility = View.GONE
            binding.historyList.visibility = View.VISIBLE
        } else binding.historyList.visibility = View.GONE
    }

    fun toggleInputFocus() {

        // Each call switches the result text between its expanded and collapsed states.
        if (binding.expandableText.isExpanded) {
            binding.expandableText.collapse()
        } else
            binding.expandableText.expand()

    }
}
