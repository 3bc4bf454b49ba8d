/*
 * Lists the device's audio files, plays a preview of the one tapped, and passes it on to the trim
 * screen. The adapter reports taps to this fragment, which records the item and enables the add
 * button. Pressing add copies the item's URI to a temporary file, because the trim screen is given
 * a file path. That path, the item's name, and the cropped-media and file-type arguments this
 * screen received are forwarded.
 */
package com.valvimex.ui.audio

import androidx.navigation.NavArgsLazy
import android.os.Bundle
import android.view.View
import com.valvimex.databinding.EsFragmentGalleryAudioBinding
import com.valvimex.model.FileType
import com.valvimex.model.GalleryMedia
import app.fragment.GalleryAudioViewModel
import app.fragment.ViewCacheFragment
import gallery.BaseMediaAdapter
import gallery.MediaAdapter
import app.media.MediaUtils
import app.emoji.LayoutIds
import app.emoji.ViewIds

/**
 * Gallery audio picker. Lists audio files, plays a preview on selection, and navigates to the
 * trim screen.
 */
class GalleryAudioFragment : ViewCacheFragment(LayoutIds.es_fragment_gallery_audio),
    BaseMediaAdapter.MediaSelectionListener<GalleryMedia> {

    /**
     * Reads the navigation arguments on first use; throws if the fragment has no arguments.
     */
    private val viewModel: GalleryAudioViewModel by NavArgsLazy(GalleryAudioViewModel::class) {
        arguments ?: error("Fragment $this has null arguments")
    }
    private val binding get() = requireBinding() as EsFragmentGalleryAudioBinding
    /**
     * Set only in onItemSelected and read by onSelectClicked.
     */
    private var selectedMedia: GalleryMedia? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MediaAdapter(this, FileType.AUDIO)
        binding.rvAudio.adapter = adapter
        // Loads the whole list at once when the view is created.
        adapter.setItems(MediaUtils.listAudioFiles(view.context))

        binding.btnAdd.setOnClickListener { onSelectClicked(it) }
    }

    override fun onItemSelected(item: GalleryMedia, position: Int) {
        // Items without a URI are ignored, leaving the earlier selection and button state as they
        // were.
        item.uri ?: return
        selectedMedia = item
        // The preview plays through the base class's cache, if it exists.
        cache?.play(item.uri)
        binding.btnAdd.apply {
            isEnabled = true; alpha = 1f
        }
    }

    private fun onSelectClicked(view: View) {
        // Throws if add is pressed before any item has been selected.
        val media = selectedMedia!!

        // Stops without navigating if the copy returns null.
        val file = MediaUtils.copyUriToTempFile(activity, media.uri) ?: return
        navigate(
            ViewIds.galleryAudioFragment,
            GalleryAudioFragmentDirections.actionToAudioTrimFragment(
                file.absolutePath,
                viewModel.croppedMedia,
                viewModel.fileType,
                media.name ?: "audio",
            )
        )
    }
}
