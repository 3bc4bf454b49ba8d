/*
 * Displays a language-learning screen: a source/target country picker, a list of categories and
 * the phrases for the selected category. Three LiveData streams from PhraseViewModel fill the
 * fields phrases, sourceCountry and targetCountry, and each emission calls showPhrasesFor. That
 * method renders only once the category list is non-empty and a source country is known. All
 * button clicks go through onClick. A country pick returns later through onCountrySelected, which
 * uses pendingPickId to decide which side of the pair to replace.
 */
package com.ixmevel.ui.phrase

import app.adapters.CategoryAdapter
import app.adapters.CountryAdapter
import app.adapters.PhrasesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.ixmevel.PhraseActivity
import com.ixmevel.databinding.PhFragmentPhraseBinding
import com.ixmevel.model.Category
import com.ixmevel.model.Country
import com.ixmevel.ui.dialogs.CountryDialog
import app.ads.ui.ColorResources
import app.ads.ui.DrawableResources
import app.ads.ui.StringResources
import app.ads.ui.ViewIds
import phrase.viewmodel.PhraseViewModel

class PhraseFragment : BaseFragment(), View.OnClickListener,
    CategoryAdapter.CategoryListener, CountryAdapter.CountryListener {

    /**
     * Set in onCreateView. The binding getter throws NullPointerException if it is read while this
     * is null.
     */
    private var _binding: PhFragmentPhraseBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel: PhraseViewModel by viewModels()

    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var phraseAdapter: PhrasesAdapter
    private var sourceCountry: Country? = null
    private var targetCountry: Country? = null
    /**
     * Holds the latest non-empty category list. While it is empty, showPhrasesFor draws nothing.
     */
    private var phrases: List<Category> = listOf()

    // Id of the button that opened the country dialog
    private var pendingPickId = 0


    /**
     * The category strip is labelled using the given country's lng. The phrase list gets both the
     * source and target lng, so either may be passed as null. The progress bar is hidden only when
     * rendering actually happens.
     */
    private fun showPhrasesFor(country: Country?) {
        if (phrases.isEmpty()) {
            return
        } else {
            country?.let {
                categoryAdapter.setCategories(phrases, it.lng)
                val selected = categoryAdapter.getSelectedCategory()
                // The adapter's selected category must appear in phrases by its category field, or
                // the !! throws.
                val category = phrases.find { item ->
                    item.category == selected.category
                }!!
                phraseAdapter.setPhrases(category.phrases, sourceCountry?.lng, targetCountry?.lng)
                binding.progressBar.visibility = View.GONE
            }
        }

    }


    /**
     * Any id other than btnTarget replaces the source country. The pair is then persisted, and the
     * progress bar stays visible until the next successful showPhrasesFor.
     */
    override fun onCountrySelected(country: Country) {
        if (pendingPickId == ViewIds.btnTarget)
            targetCountry = country
        else
            sourceCountry = country
        viewModel.saveLanguagePair(sourceCountry, targetCountry)
        binding.progressBar.visibility = View.VISIBLE
        loadAd()
    }

    override fun onCategorySelected(category: Category) {
        binding.progressBar.visibility = View.VISIBLE
        // Re-renders from whatever the category adapter now reports as selected.
        showPhrasesFor(sourceCountry)
        loadAd()
    }

    override fun onClick(v: View) {
        when (v.id) {

            ViewIds.btnTarget, ViewIds.btnSrc -> {
                activity?.let {
                    // The dialog is told whether it is picking the target, and it reports back to
                    // this fragment as its CountryListener.
                    CountryDialog.newInstance(v.id == ViewIds.btnTarget).apply {
                        setClickListener(this@PhraseFragment)
                        show(it.supportFragmentManager, tag)
                    }
                }

                // Recorded even when activity is null, so that onCountrySelected can read it when
                // the dialog calls back.
                pendingPickId = v.id
            }

            ViewIds.btnSwap -> {
                // Saves the pair in reversed order. The local sourceCountry and targetCountry
                // fields are not changed here.
                viewModel.saveLanguagePair(targetCountry, sourceCountry)
                binding.progressBar.visibility = View.VISIBLE
                loadAd()
            }

            ViewIds.btnFav -> {
                // The current category is passed as the favorites screen's "mode" argument.
                val directions =
                    PhraseFragmentDirections.toFavorites(
                        viewModel.currentCategory
                    )
                // Navigation runs inside the callback given to showInterstitialThen, not
                // immediately.
                showInterstitialThen {
                    navigateToFavorites(directions)
                }
            }

            ViewIds.btnBack -> {
                activity?.onBackPressed()
            }
            ViewIds.tv_common_phrases -> {
                // "allPhrases" and "allWords" are the mode strings this screen sends.
                // categoryTrigger tests only for "allPhrases".
                viewModel.setMode("allPhrases")
                loadAd()
            }
            ViewIds.tv_words -> {
                viewModel.setMode("allWords")
                loadAd()
            }
        }
    }

    private fun navigateToFavorites(directions: NavDirections) {
        navigate(ViewIds.phraseFragment, directions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PhFragmentPhraseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host is not a PhraseActivity. toInt throws
        // NumberFormatException if titleRes is not numeric. The default title is used only when
        // config or titleRes is null.
        val config = (activity as PhraseActivity).config
        config?.titleRes()?.toInt()?.let {
            binding.titleText.setText(getString(it))
        } ?: binding.titleText.setText(getString(StringResources.ph_learn_language))

        // Get mode from intent
        val mode = activity?.intent?.getStringExtra("mode")
        // An intent mode replaces the view model's mode only when it is non-null and non-empty.
        if (!mode.isNullOrEmpty()) {
            viewModel.setMode(mode)
        }

        // Runs after any mode from the intent has been applied.
        viewModel.refreshData()

        viewModel.phrasesByCategory.observe(viewLifecycleOwner) {
            // Null or empty lists are ignored, so phrases keeps the last non-empty list.
            it?.takeIf { it.isNotEmpty() }?.let {
                phrases = it
                showPhrasesFor(sourceCountry)
            }
        }

        // Each emission replaces the source country. showPhrasesFor tolerates null, but the !! on
        // the next line throws for a null value.
        viewModel.allCountriesLive.observe(viewLifecycleOwner) {
            sourceCountry = it
            showPhrasesFor(sourceCountry)
            binding.picker.sourceFlag.setImageResource(Country.getFlagFor(it!!))
            binding.picker.sourceName.setText(getString(Country.getTitleFor(it)))
        }

        // Handled the same way as the source country, except that it updates the target side of
        // the picker.
        viewModel.favoriteCountriesLive.observe(viewLifecycleOwner) {
            targetCountry = it
            showPhrasesFor(sourceCountry)
            binding.picker.targetFlag.setImageResource(Country.getFlagFor(it!!))
            binding.picker.targetName.setText(getString(Country.getTitleFor(it)))
        }

        binding.favButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        // The adapters are created after the observers above are registered. LiveData delivers to
        // viewLifecycleOwner only once it is started, which is after this method returns.
        categoryAdapter = CategoryAdapter(this)
        phraseAdapter = PhrasesAdapter()

        binding.categoryList.adapter = categoryAdapter
        binding.picker.btnSrc.setOnClickListener(this)
        binding.picker.btnTarget.setOnClickListener(this)
        binding.picker.btnSwap.setOnClickListener(this)
        binding.commonPhrasesText.setOnClickListener(this)
        binding.wordsText.setOnClickListener(this)

        binding.phrasesList.adapter = phraseAdapter
        // Favorites are saved under the view model's current category, not under the adapter's
        // selection.
        phraseAdapter.setFavListener { phrase ->
            viewModel.saveFavorite(viewModel.currentCategory, phrase)
        }

        // "allPhrases" highlights the common-phrases tab in blue with white text and greys the
        // words tab. Any other value, including null, does the reverse.
        viewModel.categoryTrigger.observe(viewLifecycleOwner) { category ->
            if (category == "allPhrases") {
                binding.commonPhrasesText.setBackgroundResource(DrawableResources.bg_rounded_64_picton_blue)
                binding.commonPhrasesText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorResources.white
                    )
                )
                binding.wordsText.setBackgroundResource(DrawableResources.bg_rounded_64_white)
                binding.wordsText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorResources.cadet_grey
                    )
                )
            } else {
                binding.commonPhrasesText.setBackgroundResource(DrawableResources.bg_rounded_64_white)
                binding.commonPhrasesText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorResources.cadet_grey
                    )
                )
                binding.wordsText.setBackgroundResource(DrawableResources.bg_rounded_64_picton_blue)
                binding.wordsText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorResources.white
                    )
                )
            }
        }
    }
}
