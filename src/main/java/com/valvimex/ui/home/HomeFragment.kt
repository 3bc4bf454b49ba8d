/*
 * Shows a paged list of sample videos and a button that leads to the media screen. Both that
 * button and a tap on a sample first call the host activity's showInterstitialThen and navigate
 * only inside its callback. A tapped sample's url is passed to the save/share screen. The
 * adapter's load state hides the progress indicator once the refresh has stopped loading.
 */
package com.valvimex.ui.home

import adapter.BaseItemAdapter
import adapter.SampleAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.paging.LoadState
import base.BaseFragment
import com.valvimex.EmojiSoundsActivity
import com.valvimex.databinding.EsFragmentHomeBinding
import com.valvimex.model.FileType
import com.valvimex.model.Sample
import data.AudioTrimToResultDirections
import app.emoji.LayoutIds
import app.emoji.ViewIds
import viewmodel.SamplesViewModel

class HomeFragment : BaseFragment(LayoutIds.es_fragment_home), BaseItemAdapter.ItemClickListener<Sample> {

    private val viewModel by viewModels<SamplesViewModel>()

    private val binding: EsFragmentHomeBinding
        get() = viewBinding as EsFragmentHomeBinding

    /**
     * If emojiActivity() returns null, the safe call skips the block, so nothing happens on the
     * click.
     */
    private fun onMediaButtonClick(view: View) {
        emojiActivity()?.showInterstitialThen {
            navigateToMedia()
        }
    }

    private fun navigateToMedia() {
        val action = HomeFragmentDirections.actionHomeFragmentToMediaFragment()
        navigate(ViewIds.homeFragment, action)
    }


    private fun navigateToSaveShare(item: Sample) {
        val action = HomeFragmentDirections.actionHomeFragmentToSaveShareFragment(item.url)
        navigate(ViewIds.homeFragment, action)
    }

    /**
     * Only the item's url is forwarded, and the position is not used.
     */
    override fun onItemClick(item: Sample, position: Int) {
        emojiActivity()?.showInterstitialThen {
            navigateToSaveShare(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is created for each view and set up for video items. It is also the click
        // listener target, through this fragment.
        val adapter = SampleAdapter(this, FileType.VIDEO)

        viewModel.samples(AudioTrimToResultDirections.Source.SAMPLE).observe(viewLifecycleOwner) {
            // Paged data is submitted against the view's lifecycle, and the observation
            // itself ends with the view.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        binding.btnAdd.setOnClickListener { onMediaButtonClick(it) }

        binding.rvSamples.adapter = adapter

        // Hide the progress indicator once the refresh is no longer loading
        adapter.loadStateFlow.asLiveData().observe(viewLifecycleOwner) {
            // Only the first finished refresh matters here; nothing in this screen makes the indicator
            // visible again.
            if (it.refresh !is LoadState.Loading) binding.mProgress.visibility = View.GONE
        }
    }
}
