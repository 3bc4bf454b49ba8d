/*
 * Shows a searchable list of ringtone categories and opens a category's list screen or the
 * favourites screen when tapped. Category state comes from HomeViewModel.categoryList, and on
 * success the full list is kept in categories. That list is then reordered so entries whose key
 * matches a selected URI come first, and is passed through filterCategories to the adapter. Each
 * text change in the search field re-filters that kept list rather than the adapter's current
 * contents. Both taps run their navigation inside the host activity's runAfterAd, and
 * onViewCreated casts the host to RingtoneActivity without a null check, so the fragment must live
 * in that activity.
 */
package com.evnelia.ui.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ringtone.ui.BaseSearchFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evnelia.R
import com.evnelia.RingtoneActivity
import com.evnelia.data.model.CategoryModel
import com.evnelia.databinding.RingtoneFragmentHomeBinding
import extensions.hide
import extensions.navigate
import extensions.show
import extensions.toast
import common.CategoryState

class HomeFragment : BaseSearchFragment(R.layout.ringtone_fragment_home) {

    private val binding by viewBinding(RingtoneFragmentHomeBinding::bind)

    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Full, unfiltered category list, replaced on each Success; filtering always reads from here,
     * so narrowing the query never loses entries.
     */
    private var categories = ArrayList<CategoryModel>()

    /**
     * Assigned in onViewCreated before state collection starts and before the search listener is
     * added, so filterCategories finds it initialised.
     */
    private lateinit var categoryAdapter: CategoryAdapter

    /**
     * Returns without changes if there is no activity, configuration or selectedUris.
     */
    private fun prioritizeFavourites() {
        val configuration = (activity as RingtoneActivity?)?.configuration
        val selectedUris = configuration?.selectedUris ?: return

        // Each matching URI moves its category to index 0, so the last match ends up first:
        // selected [a, b] with categories [x, a, b] gives [a, x, b] and then [b, a, x].
        for (uri in selectedUris) {
            for (category in categories) {
                if (uri.toString() == category.key) {
                    categories.remove(category)
                    categories.add(index = 0, element = category)
                    // Leaving the inner loop right after changing the list stops the iteration
                    // from going on over a modified list.
                    break
                }
            }
        }
    }

    private fun addSearchListener() {
        binding.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    text?.let {
                        filterCategories(it.toString())
                    }
                }
            },
        )
    }

    /**
     * Case-insensitive substring match; an empty query matches every category, which is how the
     * Success branch shows the whole list.
     */
    private fun filterCategories(query: String) {
        val filteredList = ArrayList<CategoryModel>()

        for (category in categories) {
            if (category.name.lowercase().contains(query.lowercase())) {
                filteredList.add(category)
            }
        }

        // dispatch the filtered list to adapter
        categoryAdapter.setData(filteredList)
    }

    override fun onResume() {
        super.onResume()

        addSearchListener()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Light theme only: overrides the background and progress bar tint; dark theme keeps the
        // layout's colours.
        if (!isDark()) {
            binding.root.setBackgroundColor("#F6F7FB".toColorInt())

            with(binding.layoutRecyclerView) {
                rootContainer.setBackgroundColor("#F6F7FB".toColorInt())
                progressBar.indeterminateTintList = ColorStateList.valueOf("#0D2238".toColorInt())
            }
        }

        applySearchStyle(binding.editText)
        // Read once here and passed to the adapter, so a later change is not reflected until the
        // view is recreated.
        val isAdsDisabled = (activity as RingtoneActivity).isAdsDisabled()

        // Tapping a category hands its name and key to navigateToList, but only through
        // runAfterAd, so navigation waits on the activity.
        categoryAdapter =
            CategoryAdapter(isAdsDisabled) { categoryName, categoryKey ->
                (activity as RingtoneActivity?)?.runAfterAd {
                    navigateToList(
                        categoryName,
                        categoryKey,
                    )
                }
            }
        with(binding.layoutRecyclerView.recyclerView) {
            setHasFixedSize(true)
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Collection is tied to the view lifecycle and runs only while it is at least started, so
        // binding is not touched after the view is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.categoryList.collect { state ->
                when (state) {
                    is CategoryState.Loading -> {
                        binding.layoutRecyclerView.progressBar.show()
                    }

                    is CategoryState.Success -> {
                        binding.layoutRecyclerView.progressBar.hide()

                        // show the search field only when there are categories
                        binding.editText.visibility = if (state.items.isEmpty()) View.GONE else View.VISIBLE

                        // we have to save the original list of categories because
                        // when categories are filtered, for ex: by query "fal",
                        // only the categories which contain "fal" in their name are shown.
                        // Without the original list we would not be able to get all the categories
                        // for the next filtration
                        categories = ArrayList(state.items)

                        // move categories whose key is in the saved set to the top
                        prioritizeFavourites()

                        // show all loaded categories
                        filterCategories("")
                    }

                    is CategoryState.Error -> {
                        binding.layoutRecyclerView.progressBar.hide()
                        // The error message is shown with an "error:" prefix; the list and search
                        // field keep whatever they showed before.
                        toast("error:${state.message}", true)
                    }

                    is CategoryState.Idle -> {}
                }
            }
        }

        // navigates to Favourites screen
        binding.textFavourites.setOnClickListener {
            (activity as RingtoneActivity?)?.runAfterAd { navigateToFavourites() }
        }

        // add listener to let filter categories to display most relevant
        addSearchListener()
    }

    private fun navigateToFavourites() {
        // Passes this fragment's destination id and the navigation block to the navigate
        // extension, which decides whether the block runs.
        navigate(R.id.homeFragment) {
            findNavController().navigate(R.id.action_homeFragment_to_favouritesFragment)
        }
    }

    private fun navigateToList(
        categoryName: String,
        categoryKey: String,
    ) {
        // Name and key become arguments of the generated action to the list fragment.
        navigate(R.id.homeFragment) {
            val action =
                HomeFragmentDirections.actionHomeFragmentToListFragment(
                    categoryName,
                    categoryKey,
                )

            findNavController().navigate(action)
        }
    }
}
