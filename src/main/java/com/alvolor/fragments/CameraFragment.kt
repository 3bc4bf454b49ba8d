/*
 * Lets the user take a photo with the camera or pick one from the gallery, shows it in an
 * EraserView for editing, then runs ML Kit text recognition on the edited bitmap and passes the
 * text to a ResultSheetFragment bottom sheet. The shutter button drives a two-step cycle tracked
 * in resultShown: the first press captures and previews, the second recognizes text from the
 * eraser output. Gallery picks go through the same onPhotoTaken step. onCreateView creates
 * cameraController before onViewCreated starts the camera and wires the buttons.
 */
package com.alvolor.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.camera.CameraController
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.alvolor.TranslateActivity
import com.alvolor.databinding.TrFragmentCameraBinding
import eraser.EraserView
import app.util.ActivityCheck
import resources.DrawableIds
import app.resources2.StringIds
import app.res3.ImageUtils
import app.res3.PermissionRequester

class CameraFragment : Fragment() {

    private val tag = "CameraFragment_"

    private lateinit var binding: TrFragmentCameraBinding
    private lateinit var cameraController: CameraController
    private lateinit var eraserView: EraserView
    /**
     * False while the live camera is shown and true while an image is previewed in the eraser;
     * onPhotoTaken flips it on each call.
     */
    private var resultShown = false

    @Suppress("UNUSED_PARAMETER")
    private fun onShutterClick(v: View) {
        // The preview is already up, so this press takes the recognition branch of onPhotoTaken
        // and no new photo is captured.
        if (resultShown) {
            onPhotoTaken(null)
            return
        }
        cameraController.takePhoto { bitmap: Bitmap? ->
            if (bitmap != null) {
                onPhotoTaken(bitmap)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(v: View) {
        findNavController().navigateUp()
    }

    /**
     * Only RESULT_OK with a URI that loads into a bitmap reaches onPhotoTaken; a cancel, a missing
     * URI or a failed load does nothing. Because onPhotoTaken checks resultShown, a pick made
     * while a preview is showing runs recognition on the current eraser output instead of showing
     * the picked image.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        if (activity == null) return
        data?.data?.also {
            val bitmap = ImageUtils.loadBitmapFromUri(requireActivity(), it)
            if (bitmap != null) {
                onPhotoTaken(bitmap)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onGalleryClick(resultLauncher: ActivityResultLauncher<Intent>, v: View) {
        if (isRemoving) return // Avoid requesting permissions if fragment is being removed
        // launchGalleryPicker is passed as the callback of the "image" permission request instead
        // of being called directly.
        PermissionRequester.requestPermission(activity, { launchGalleryPicker(resultLauncher) }, "image")
    }

    private fun launchGalleryPicker(resultLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        resultLauncher.launch(intent)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onFlashClick(v: View) {
        // Any mode other than FLASH_MODE_OFF, such as auto, is switched to off.
        if (cameraController.flashMode == ImageCapture.FLASH_MODE_OFF) {
            cameraController.flashMode = ImageCapture.FLASH_MODE_ON
            binding.btnFlash.setImageResource(DrawableIds.tr_ic_flash_on)
        } else {
            cameraController.flashMode = ImageCapture.FLASH_MODE_OFF
            binding.btnFlash.setImageResource(DrawableIds.tr_ic_flash_off)
        }
        cameraController.startCamera()
    }

    /**
     * With a preview up, the bitmap argument is ignored and the eraser output is recognized, or an
     * error toast is shown if getOutput returns null. Otherwise a non-null bitmap becomes the
     * preview. resultShown flips in both cases, so once recognition starts, the next shutter press
     * captures a new photo.
     */
    private fun onPhotoTaken(bitmap: Bitmap?) {
        if (resultShown) {
            eraserView.getOutput()?.apply {
                recognizeText(this)
            } ?: run {
                Toast.makeText(activity, StringIds.utils_error, Toast.LENGTH_SHORT).show()
            }
        } else {
            if (bitmap != null) {
                showCapturedPreview(bitmap)
            }
        }
        resultShown = !resultShown
    }

    /**
     * The progress indicator shown by recognizeText is hidden here. The sheet is added to the
     * activity's fragment manager with no container view.
     */
    private fun showResultSheet(translatableText: String) {
        if (activity == null) return
        binding.mProgress.setVisibility(View.GONE)
        val resultSheetFragment = ResultSheetFragment.newInstance(translatableText)
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            add(resultSheetFragment, resultSheetFragment.getTag())
            commit()
        }
    }

    private fun showCapturedPreview(bitmap: Bitmap) {
        // Each preview gets a fresh EraserView that replaces any earlier one, so the eraserView
        // field always refers to the view on screen that onPhotoTaken later reads.
        eraserView = EraserView(context)
        binding.eraserContainer.removeAllViews()
        binding.eraserContainer.addView(eraserView)
        eraserView.setBitmap(bitmap)
        binding.btnTakePhoto.setImageResource(DrawableIds.tr_btn_done)
        binding.layContainer.setVisibility(View.VISIBLE)
    }

    fun recognizeText(bitmap: Bitmap) {
        binding.mProgress.setVisibility(View.VISIBLE)
        // Rotation 0 passes the bitmap to ML Kit with no rotation correction.
        val image = InputImage.fromBitmap(bitmap, 0)
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        // Both listeners run once processing finishes, which may be after the user has left, so
        // each checks that the activity and fragment are still alive before touching views.
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                if (!ActivityCheck.isValid(activity) || !ActivityCheck.isFragmentAlive(this)) return@addOnSuccessListener
                showResultSheet(visionText.text)
                (activity as? TranslateActivity)?.onTextRecognized()
                // Returns the screen to camera mode: the shutter icon goes back to take-photo and
                // the preview container is hidden.
                binding.btnTakePhoto.setImageResource(DrawableIds.tr_btn_take_photo)
                binding.layContainer.setVisibility(View.GONE)
            }
            .addOnFailureListener(this::onRecognitionFailed)
    }

    private fun onRecognitionFailed(e: Exception) {
        if (!ActivityCheck.isValid(activity) || !ActivityCheck.isFragmentAlive(this)) return
        Toast.makeText(activity, getString(StringIds.tr_something_went_wrong), Toast.LENGTH_SHORT).show()
        binding.mProgress.setVisibility(View.GONE)
        binding.btnTakePhoto.setImageResource(DrawableIds.tr_btn_take_photo)
        binding.layContainer.setVisibility(View.GONE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TrFragmentCameraBinding.inflate(inflater, container, false)
        activity?.let {
            cameraController = CameraController(it, binding.camView)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraController.startCamera()
        binding.btnTakePhoto.setOnClickListener(this::onShutterClick)
        // The launcher sends the picker result to onActivityResult, and the gallery button's
        // lambda captures it.
        val resultLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()) { result -> onActivityResult(result) }
        binding.btnGallery.setOnClickListener { view: View -> onGalleryClick(resultLauncher, view) }
        binding.btnFlash.setOnClickListener(this::onFlashClick)
        binding.btnBack.setOnClickListener(this::onBackClick)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super, so no fragment state is saved.
    }
}
