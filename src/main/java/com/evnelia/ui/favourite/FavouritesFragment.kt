/*
 * Shows the user's favourite ringtones in the shared list screen by building a RingtoneAdapter
 * wired to the play, favourite and menu actions, then filling it from the favourites stream. Each
 * list that arrives replaces the adapter's contents and hides the progress bar. An empty list
 * swaps in the no-favourites view, whose button navigates back. In light mode the screen gets its
 * own image, button and text colours.
 */
package com.evnelia.ui.favourite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.res7.R
import com.evnelia.RingtoneActivity
import com.evnelia.data.model.RingtoneModel
import ringtone.list.RingtoneAdapter
import common.RingtoneListener
import ringtone.ui.RingtoneListFragment
import extensions.hide
import extensions.show

class FavouritesFragment : RingtoneListFragment() {

    private lateinit var listAdapter: RingtoneAdapter

    /**
     * Passing -1 clears the adapter's selected row.
     */
    override fun loadItems() {
        listAdapter.setSelectedPosition(-1)
    }

    override fun onItemAction(position: Int) {
        listAdapter.setSelectedPosition(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host activity to be a RingtoneActivity; otherwise it throws
        // ClassCastException.
        val adsDisabled = (activity as RingtoneActivity).isAdsDisabled()
        listAdapter = RingtoneAdapter(adsDisabled, object : RingtoneListener {
            override fun onFavoriteClick(value: Boolean, ringtoneModel: RingtoneModel) {
                // Only the URL is passed here, and the Boolean argument is not read.
                favoriteViewModel.addFavouriteUrl(ringtoneModel.ringtoneUrl)
            }

            override fun onPlayClick(ringtoneModel: RingtoneModel, position: Int) {
                playerManager.play(ringtoneModel, position)
            }

            override fun onMoreClick(ringtoneModel: RingtoneModel) {
                showRingtoneMenu(ringtoneModel)
            }
        })
        binding.recyclerView.adapter = listAdapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never touches a dead binding.
        favoriteViewModel.favourites.observe(viewLifecycleOwner, Observer { items ->
            if (items == null) return@Observer
            listAdapter.submitList(items)
            binding.progressBar.hide()
            if (items.isEmpty()) {
                binding.recyclerView.hide()
                binding.layoutNoFav.show()
                binding.textGoToRingtones.show()
            }
        }) // observe

        binding.textGoToRingtones.setOnClickListener {
            findNavController().navigateUp()
        }

        // In dark mode the layout's own resources stay; this block overrides them only for light
        // mode.
        if (!isDark()) {
            binding.apply {
                imageNoFav.setImageResource(R.drawable.ringtones_magnifying_glass_light)
                textGoToRingtones.setBackgroundResource(R.drawable.ringtones_button_light)
                textGoToRingtones.setTextColor(Color.WHITE)
                textNoFav.setTextColor(Color.parseColor("#0D2238"))
            }
        } // if !isDark
    } // onViewCreated

} // FavouritesFragment
