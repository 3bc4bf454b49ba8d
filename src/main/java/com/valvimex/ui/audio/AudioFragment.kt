/*
 * Screen where the user picks a sound sample, records one, or opens the gallery, and then moves on
 * to trimming. Samples come from GalleryViewModel's SOUNDS tab into a SampleAdapter. A click
 * stores the selection, plays it through cache and enables addButton. Pressing addButton downloads
 * the selected sample's url while frameLayout is shown, then navigates to the trim screen with the
 * local path, the incoming navigation args and the sample id. A finished recording goes there
 * directly, and the menu's gallery item runs navigateToGallery behind a permission check.
 */
package com.valvimex.ui.audio

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs

import adapter.BaseItemAdapter
import adapter.SampleAdapter
import category.GalleryCategory
import app.util.ActivityCheck
import app.emoji.LayoutIds
import emoji.MenuIds
import app.emoji.StringResources
import app.emoji.ViewIds
import app.error.ErrorReporter
import fragment.AudioFragmentArgs
import app.fragment.ViewCacheFragment
import app.media.MediaUtils
import permission.runWithPermission
import viewmodel.GalleryViewModel

import com.valvimex.EmojiSoundsActivity
import com.valvimex.databinding.EsFragmentAudioBinding
import com.valvimex.model.FileType
import com.valvimex.model.Sample

import recorder.ui.RecordBottomSheetFragment

import java.io.File

class AudioFragment : ViewCacheFragment(LayoutIds.es_fragment_audio),
    RecordBottomSheetFragment.OnRecordedListener, MenuProvider, BaseItemAdapter.ItemClickListener<Sample> {

    private val binding get() = requireBinding() as EsFragmentAudioBinding

    /**
     * Set only by onItemClick. While it is null, onPreviewClick returns without doing anything.
     */
    private var selectedSample: Sample? = null
    private val args by navArgs<AudioFragmentArgs>()
    private val galleryViewModel by viewModels<GalleryViewModel>()

    /**
     * Turns off ads on the host activity, when that activity is EmojiSoundsActivity, before
     * leaving for the gallery. The same cropped media and file type are passed along.
     */
    private fun navigateToGallery() {
        (activity as? EmojiSoundsActivity)?.setAdEnabled(false)
        navigate(
            ViewIds.audioFragment, AudioFragmentDirections.actionToGalleryAudioFragment(
                args.croppedMedia, args.fileType
            )
        )
    }

    /**
     * Opens the recording sheet with this fragment as listener, so the finished file arrives in
     * onRecorded.
     */
    private fun onBrowseClick(view: View) {
        RecordBottomSheetFragment.show(activity, this)
    }

    private fun onPreviewClick(rootView: View, clickedView: View) {
        val sample = selectedSample ?: return

        // Shown while the download runs and hidden again in the callback, on success or failure,
        // as long as the screen still exists.
        binding.frameLayout.visibility = View.VISIBLE

        MediaUtils.downloadVideo(rootView.context, sample.url) {
            // The download can finish after the activity or this fragment's view is gone, so the
            // callback stops before using binding or navigating.
            if (!ActivityCheck.isAlive(rootView.context) || view == null) return@downloadVideo
            binding.frameLayout.visibility = View.GONE

            // A null or missing file counts as failure and shows the generic error instead of
            // navigating.
            if (it != null && it.exists()) {
                navigate(
                    ViewIds.audioFragment, AudioFragmentDirections.actionToAudioTrimFragment(
                        it.absolutePath, args.croppedMedia, args.fileType, selectedSample!!.id
                    )
                )
            } else {
                ErrorReporter.show(activity, StringResources.utils_error)
            }
        }
    }

    /**
     * Remembers the clicked sample, previews its url and enables addButton at full opacity, so the
     * sample can be taken to trimming.
     */
    override fun onItemClick(item: Sample, position: Int) {
        selectedSample = item
        cache?.play(item.url)
        binding.apply {
            addButton.isEnabled = true
            addButton.alpha = 1f
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == ViewIds.btnGallery) {
            runWithPermission(activity, ::navigateToGallery, "audio")
        }
        // Returns false even when the gallery item is handled, so the menu event is not reported
        // as consumed.
        return false
    }

    /**
     * No download step is needed because the recording is already local. The trim screen gets a
     * localized label where a sample id would go.
     */
    override fun onRecorded(audioFile: File) {
        navigate(
            ViewIds.audioFragment, AudioFragmentDirections.actionToAudioTrimFragment(
                audioFile.absolutePath, args.croppedMedia, args.fileType, getString(StringResources.my_recorded_voice)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            recordContainer.setOnClickListener(::onBrowseClick)
            val sampleAdapter = SampleAdapter(this@AudioFragment, FileType.AUDIO)
            audioList.adapter = sampleAdapter

            // The observer is tied to the view lifecycle. The !! assumes the LiveData never emits
            // null, and a null value would throw.
            galleryViewModel.getMediaFor(GalleryCategory.Tab.SOUNDS).observe(viewLifecycleOwner) {
                sampleAdapter.submitData(viewLifecycleOwner.lifecycle, it!!)
            }
            addButton.setOnClickListener { onPreviewClick(view, it) }
            progressInclude.txtProgress.setText(StringResources.exo_download_downloading)
        }
        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.audio_top_menu, menu)
    }
}
