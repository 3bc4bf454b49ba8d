/*
 * Runs a camera preview that takes either a photo or a video, then opens a crop screen for photos
 * or a trim screen for videos, passing the saved file's absolute path. The controller is built
 * each time the view is created, and its elapsed-time text is shown in the recording label. Its
 * timer is stopped when the view is destroyed. The fileType field is the shared mode flag: the
 * type button flips it, and both the capture handler and the save handler read it to choose what
 * happens next.
 */
package com.valvimex.ui.camera

import android.os.Bundle
import android.view.View
import base.BaseFragment
import app.media.SelfieCameraController
import com.valvimex.databinding.EsFragmentCameraBinding
import com.valvimex.model.FileType
import app.emoji.DrawableIds
import app.emoji.LayoutIds
import app.emoji.StringResources
import app.emoji.ViewIds
import app.error.GalleryBindingAdapter
import java.io.File

class CameraFragment : BaseFragment(LayoutIds.es_fragment_camera) {

    /**
     * Reset to IMAGE in onViewCreated, so a recreated view always starts in photo mode.
     */
    private var fileType: FileType = FileType.IMAGE
    private var controller: SelfieCameraController? = null

    private val binding: EsFragmentCameraBinding
        get() = viewBinding as EsFragmentCameraBinding

    override fun onDestroyView() {
        super.onDestroyView()
        controller?.stopTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new controller is bound to this fragment and the preview on every view creation,
        // replacing any earlier one.
        controller = SelfieCameraController.create(this, binding.cameraPreview)
        controller?.startCamera()

        fileType = FileType.IMAGE

        controller?.elapsedText?.observe(viewLifecycleOwner) { text ->
            binding.recordingText.text = text
        }

        binding.captureButton.setOnClickListener { onCaptureClick(it) }
        binding.switchButton.setOnClickListener { onSwitchCameraClick(it) }
        binding.typeButton.setOnClickListener { onModeToggleClick(it) }
    }

    private fun handleSavedFile(file: File?) {
        // A null or missing file leads to no navigation, so the user stays on the camera screen.
        if (file != null && file.exists()) {
            // The mode is read when the file arrives, not when capture began, which is why
            // onModeToggleClick refuses to flip it while the capture button is selected.
            val action =
                if (fileType == FileType.IMAGE) CameraFragmentDirections.toCropFragment(file.absolutePath)
                else CameraFragmentDirections.toTrimFragment(file.absolutePath)

            navigate(ViewIds.cameraFragment, action)
        }
    }

    private fun onCaptureClick(view: View) {
        if (fileType == FileType.IMAGE) {
            controller?.takePhoto { _, file -> handleSavedFile(file) }
        } else {
            // Each video-mode press inverts these four states. The first press disables switching,
            // shows the timer text and selects both buttons. The next press restores them.
            // startRecording is called on both presses.
            binding.switchButton.isEnabled = !binding.switchButton.isEnabled
            binding.recordingText.visibility = if (binding.recordingText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.captureButton.isSelected = !binding.captureButton.isSelected
            binding.typeButton.isSelected = !binding.typeButton.isSelected
            controller?.startRecording { file ->
                handleSavedFile(file)
            }
        }
    }

    private fun onSwitchCameraClick(view: View) {
        GalleryBindingAdapter.animateClick(view)
        controller?.toggleCamera()
    }

    private fun onModeToggleClick(view: View) {
        // The capture button is selected between the first and second video presses, so the mode
        // cannot change during that span.
        if (binding.captureButton.isSelected) return
        fileType = if (fileType == FileType.IMAGE) FileType.VIDEO else FileType.IMAGE
        val isImage = fileType == FileType.IMAGE
        val drawableResId = if (isImage) DrawableIds.es_btn_photo else DrawableIds.es_btn_video
        val textResId = if (isImage) StringResources.utils_image else StringResources.utils_video
        // The icon is placed in the top slot, above the button's text.
        binding.typeButton.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0)
        binding.typeButton.setText(textResId)
    }
}
