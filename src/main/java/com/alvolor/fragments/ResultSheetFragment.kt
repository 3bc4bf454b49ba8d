/*
 * Shows recognized text in an editable bottom sheet. On the translate button it passes the
 * possibly edited text to the host TranslateActivity and navigates to the translate destination.
 * The text travels as the "translatable_text" argument set by newInstance. It is read into the
 * binding field in onCreate and placed in the text field in onViewCreated.
 */
package com.alvolor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvolor.TranslateActivity
import com.alvolor.databinding.TrFragmentResultBinding
import app.resources2.StyleIds
import app.resources2.ViewIds

class ResultSheetFragment : BottomSheetDialogFragment() {
    /**
     * Text read from the arguments in onCreate. It is null when the argument is absent, and
     * setText then leaves the field empty.
     */
    private var binding: String? = null
    private lateinit var binding2: TrFragmentResultBinding

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClick(view: View) {
        // Reads the field's current content, so the text that gets translated includes the user's
        // edits.
        translateText(binding2.translateText.text.toString())
    }

    private fun translateText(translatableText: String) {
        // With no host activity the method stops before navigating or dismissing.
        val activity = activity as TranslateActivity?
        activity?.setTranslatableText(translatableText) ?: return
        // When the controller has no current destination, navigation is skipped and the sheet
        // stays open.
        findNavController().currentDestination ?: return
        findNavController().navigate(ViewIds.translateFragment)
        dismiss() // Dismiss the bottom sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            binding = getString("translatable_text")
        }
        setStyle(STYLE_NORMAL, StyleIds.ResultBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding2 = TrFragmentResultBinding.inflate(inflater, container, false)
        return binding2.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding2.layImgTxt.setVisibility(View.VISIBLE)


        binding2.translateText.setText(binding)
        binding2.btnTranslate.setOnClickListener(this::onSubmitClick)
    }

    companion object {
        fun newInstance(translatableText: String): ResultSheetFragment {
            return buildFragment(translatableText)
        }

        /**
         * A null text leaves the key out, but the fragment still gets an arguments bundle.
         */
        private fun buildFragment(translatableText: String?): ResultSheetFragment {
            val fragment = ResultSheetFragment()
            val args = Bundle()
            translatableText?.let {
                args.putString("translatable_text", it)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
