/*
 * Starts media editing by one of three routes: picking an image or video from the system picker,
 * opening the camera after the camera permission is granted, or choosing a sample from a paged
 * list and downloading it. Every route ends in navigateToEditor, which sends images to the crop
 * screen and other files to the trim screen. Selecting a sample only stores it and enables the
 * next button; the download runs after an interstitial when that button is pressed. The top menu
 * is attached to the hosting activity for the view's lifetime and is active only while resumed.
 */
package com.valvimex.ui.media

import adapter.BaseItemAdapter
import adapter.SampleAdapter
import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import com.valvimex.EmojiSoundsActivity
import com.valvimex.databinding.EsFragmentMediaBinding
import com.valvimex.model.FileType
import com.valvimex.model.Sample
import data.SampleQuery
import app.emoji.LayoutIds
import emoji.MenuIds
import app.emoji.StringResources
import app.emoji.ViewIds
import app.error.ErrorReporter
import java.io.File
import app.media.MediaUtils
import app.res3.PermissionRequester
import viewmodel.MediaViewModel

class MediaFragment :
    BaseFragment(LayoutIds.es_fragment_media),
    MenuProvider,
    BaseItemAdapter.ItemClickListener<Sample> {

    private var selectedSample: Sample? = null
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        handlePickedUri(uri)
    }
    private val viewModel by viewModels<MediaViewModel>()
    private var fileType = FileType.IMAGE
    /**
     * The list adapter reports item taps back to onItemClick on this fragment.
     */
    private val adapter = SampleAdapter(this, FileType.VIDEO)


    /**
     * A null file does nothing; any type other than IMAGE, including the downloaded samples, goes
     * to the trim screen.
     */
    private fun navigateToEditor(file: File?, fileType: FileType) {
        file?.let {
            val direction = if (fileType == FileType.IMAGE) {
                MediaFragmentDirections.toCropFragment(it.absolutePath)
            } else MediaFragmentDirections.toTrimFragment(it.absolutePath)
            navigate(destination = ViewIds.mediaFragment, direction = direction)
        }

    }

    private fun navigateToCamera() {
        navigate(
            destination = ViewIds.mediaFragment,
            direction = MediaFragmentDirections.actionMediaFragmentToCameraFragment()
        )
    }

    /**
     * The downloaded file is always treated as a video.
     */
    private fun downloadSample() {
        viewModel.download(selectedSample?.url) {
            navigateToEditor(it, FileType.VIDEO)
        }
    }


    /**
     * A null uri, as when the picker is closed without a choice, does nothing.
     */
    private fun handlePickedUri(uri: Uri?) {
        if (uri != null) {
            (activity as? EmojiSoundsActivity)?.setAdEnabled(false)
            val mimeType = activity?.contentResolver?.getType(uri)
            // The copy is made before the type is checked, so it happens even when the type is
            // neither image nor video.
            val file = MediaUtils.copyUriToTempFile(requireContext(), uri)
            when {
                // Matched by substring on the MIME type, so "image/png" goes here; images are
                // checked before videos.
                mimeType?.contains("image") == true -> {
                    Log.d("filePickerLauncher", "onCreate: image $uri")
                    fileType = FileType.IMAGE
                    navigateToEditor(file, fileType)
                }

                mimeType?.contains("video") == true -> {
                    fileType = FileType.VIDEO
                    navigateToEditor(file, fileType)
                    Log.d("filePickerLauncher", "onCreate: video $uri")
                }

                else -> ErrorReporter.show(activity, StringResources.utils_error)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Without a selected sample the click is ignored and no ad is shown.
     */
    private fun onDownloadClick(view: View) {
        if (selectedSample == null) return

        insterstialAdManager()?.showInterstitialThen {
            downloadSample()
        }

    }

    /**
     * Only the last tapped sample is kept; the button becomes usable and fully opaque once any
     * item is tapped.
     */
    override fun onItemClick(item: Sample, position: Int) {
        selectedSample = item
        (requireBinding() as EsFragmentMediaBinding).btnNext.isEnabled = selectedSample != null
        (requireBinding() as EsFragmentMediaBinding).btnNext.alpha = 1f
    }


    /**
     * Gallery launches the picker for both images and videos; camera navigation runs only through
     * the permission request. Returns false for every item.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == ViewIds.btnGallery) {
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
            filePickerLauncher.launch(request)
        } else if (menuItem.itemId == ViewIds.btnCamera) {
            PermissionRequester.requestPermission(activity, ::navigateToCamera, Manifest.permission.CAMERA)
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mediaBinding = requireBinding() as EsFragmentMediaBinding
        // Binding the view model with the view lifecycle owner lets layout expressions observe its
        // LiveData.
        mediaBinding.setViewModel(viewModel)
        mediaBinding.lifecycleOwner = viewLifecycleOwner


        // Only samples matching VIDEOS_WITHOUT_SOUNDS are listed; each new page set is pushed into
        // the adapter tied to the view lifecycle.
        val videos = viewModel.pagedVideos(SampleQuery.VideoFilter.VIDEOS_WITHOUT_SOUNDS)
        videos.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }

        (requireBinding() as EsFragmentMediaBinding).progressLayout.txtProgress.setText(StringResources.exo_download_downloading)
        (requireBinding() as EsFragmentMediaBinding).rvVideos.setAdapter(adapter)
        (requireBinding() as EsFragmentMediaBinding).btnNext.setOnClickListener(::onDownloadClick)


        (requireActivity() as MenuHost).addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.media_top_menu, menu)
    }
}
