/*
 * Shows a bottom sheet listing the countries from CountryCatalog and hands the tapped country to a
 * listener set by the host. newInstance stores the isTarget flag in the arguments, and onCreate
 * reads it back. onViewCreated passes the flag to the view model, whose callback marks that item's
 * language in the adapter. The binding exists only between onCreateView and onDestroyView.
 */
package com.ixmevel.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.adapters.CountryAdapter
import res.R
import app.country.CountryViewModel
import app.sync.CountryCatalog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixmevel.databinding.PhCountryDialogBinding
import com.ixmevel.model.Country

class CountryDialog : BottomSheetDialogFragment(), CountryAdapter.CountryListener {

    private var isTarget: Boolean = false
    /**
     * This field is not kept in the arguments, so after the dialog is recreated it is null until
     * the host calls setClickListener again.
     */
    private var clickListener: CountryAdapter.CountryListener? = null
    private var _binding: PhCountryDialogBinding? = null
    /**
     * Reading this outside the view's lifetime throws, since _binding is cleared in onDestroyView.
     */
    private val binding: PhCountryDialogBinding
        get() = _binding!!

    fun setClickListener(listener: CountryAdapter.CountryListener) {
        clickListener = listener
    }

    private val viewModel: CountryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTarget = arguments?.getBoolean("isTarget", false) ?: false
        this.setStyle(STYLE_NORMAL, R.style.PhBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PhCountryDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Clears the window background so only the sheet's own layout draws one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CountryAdapter(CountryCatalog.countries, this)
        binding.countriesList.adapter = adapter
        viewModel.loadCountries(isTarget) {
            adapter.setSelectedLng(it.lng)
        }
        binding.dismissButton.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Forwards the country before dismissing; with no listener set, the tap only closes the
     * dialog.
     */
    override fun onCountrySelected(country: Country) {
        clickListener?.onCountrySelected(country)
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(isTarget: Boolean): CountryDialog {
            return CountryDialog().apply {
                arguments = bundleOf("isTarget" to isTarget)
            }
        }
    }
}
