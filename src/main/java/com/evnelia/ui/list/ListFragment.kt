/*
 * Shows the ringtones of one category passed in navigation arguments, with a search box that
 * filters them by name. onViewCreated builds the adapter, asks the view model to load the category
 * and collects its state. A Success state stores the full list in allRingtones and shows it
 * unfiltered. After that, each edit of the search text filters that stored list again. The adapter
 * also receives the favourites list and the highlighted row, which loadItems resets when the
 * fragment stops.
 */
package com.evnelia.ui.list

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.evnelia.RingtoneActivity
import com.evnelia.data.model.RingtoneModel
import kotlinx.coroutines.launch
import ringtone.ListArgs
import ringtone.RingtoneAdapter
import ringtone.RingtoneViewModel
import common.RingtoneListener
import common.RingtoneState
import extensions.hide
import extensions.show
import extensions.toast
import ringtone.ui.RingtoneListFragment
import java.util.Locale

class ListFragment : RingtoneListFragment() {

    private lateinit var listAdapter: RingtoneAdapter
    private val navArgs by navArgs<ListArgs>()
    /**
     * -1 marks no row selected; onItemAction sets it and loadItems resets it.
     */
    private var selectedPosition: Int = -1
    private var hasSelection: Boolean = false
    private val viewModel by viewModels<RingtoneViewModel>()
    /**
     * Full unfiltered list from the last Success state; the search always filters this list, not
     * the adapter's current one.
     */
    private var allRingtones: List<RingtoneModel> = listOf()

    private fun addSearchWatcher() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every change to the text, so each keystroke filters the whole list
                // again.
                s?.let { filterRingtones(it.toString()) }
            }
        })
    }

    private fun filterRingtones(query: String) {
        // Matching is a case-insensitive substring test under Locale.ROOT, so "bell" matches
        // "Doorbell", and an empty query matches every item.
        val filteredList = allRingtones.filter {
            it.ringtoneName.lowercase(Locale.ROOT)
                .contains(query.lowercase(Locale.ROOT))
        }
        listAdapter.submitList(filteredList)
    }

    // Clears the current selection.
    override fun loadItems() {
        hasSelection = false
        listAdapter.setSelectedPosition(-1)
        selectedPosition = -1
    }

    override fun onItemAction(position: Int) {
        selectedPosition = position
        hasSelection = true
        listAdapter.setSelectedPosition(position)
    }

    override fun onStop() {
        super.onStop()
        // Resetting here means a highlighted row does not survive the fragment being stopped.
        loadItems()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as RingtoneActivity).supportActionBar?.apply {
            title = navArgs.categoryName
        }
        // The adapter must be assigned before the state collector and search watcher below,
        // because both call filterRingtones, which submits to it.
        listAdapter = RingtoneAdapter(isDark(), object : RingtoneListener {
            override fun onFavoriteClick(value: Boolean, ringtoneModel: RingtoneModel) {
                // value tells whether it was a favourite, so the click removes it, else adds it.
                if (value)
                    favoriteViewModel.addFavouriteUrl(ringtoneModel.ringtoneUrl)
                else favoriteViewModel.addFavouriteModel(ringtoneModel)
            }

            override fun onPlayClick(ringtoneModel: RingtoneModel, position: Int) {
                // A ringtone other than the current one plays only after the ad
                if (Uri.parse(ringtoneModel.ringtoneUrl) != playerManager.getCurrentUri())
                {
                    stopped = true
                    (activity as RingtoneActivity?)?.runAfterAd {
                        playerManager.play(ringtoneModel, position)
                    }

                }
                else
                    playerManager.play(ringtoneModel, position)
            }

            override fun onMoreClick(ringtoneModel: RingtoneModel) {
                showRingtoneMenu(ringtoneModel)
            }

        })
        binding.recyclerView.adapter = listAdapter
        viewModel.loadRingtones(navArgs.categoryKey)

        // Collection is tied to the view's lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scope.collect {

                when (it) {
                    is RingtoneState.Loading -> {
                        binding.progressBar.show()
                    }

                    is RingtoneState.Success -> {
                        binding.progressBar.hide()
                        binding.editText.show()


                        allRingtones = it.ringtones
                        // Shows the whole list; text already in the search box is not applied
                        // until it next changes.
                        filterRingtones("")
                    }

                    is RingtoneState.Error -> {
                        binding.progressBar.hide()
                        toast("error:${it.message}", true)
                    }

                    else -> {}
                }
            }
        }
        favoriteViewModel.favourites.observe(viewLifecycleOwner) {
            // A null favourites value is skipped, so the adapter keeps its previous list.
            it?.let { it1 -> listAdapter.setFavoriteList(it1) }
        }
        addSearchWatcher()

    }
}
