/*
 * Shows an image passed in by navigation argument in a crop view, lets the user rotate or flip it,
 * and saves the cropped result for the next screen. On view creation the file is decoded, scaled
 * to the screen, orientation-corrected and shown. Each rotate or flip click transforms the stored
 * bitmap and stores the result back, so later clicks start from the already transformed image. The
 * crop button saves the cropped image to a temp file and moves on to the audio screen with that
 * path.
 */
package com.valvimex.ui.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.navArgs
import args.CropFragmentArgs
import base.BaseFragment
import com.valvimex.databinding.EsFragmentCropBinding
import com.valvimex.model.FileType
import app.emoji.LayoutIds
import app.emoji.ViewIds
import app.media.MediaUtils
import app.res3.ImageUtils
import java.io.File

class CropFragment : BaseFragment(LayoutIds.es_fragment_crop), View.OnClickListener {

    private var bitmap: Bitmap? = null


    /**
     * Navigation arguments; filePath is the image file both decoded and used for orientation
     * correction.
     */
    private val viewModel: CropFragmentArgs by navArgs()


    /**
     * With inJustDecodeBounds set, decodeFile reads only the size and returns no bitmap, so the
     * result comes from the second call with inSampleSize 2, which halves each side (a 4000x3000
     * image decodes to 2000x1500).
     */
    private fun decodeBitmap(): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        return BitmapFactory.decodeFile(viewModel.filePath, options)
            ?: BitmapFactory.Options().apply {
                inSampleSize = 2
            }.let { opts -> BitmapFactory.decodeFile(viewModel.filePath, opts) }
    }

    /**
     * Navigation happens only when the temp file save returns a file; the file's absolute path
     * goes to the audio screen marked as an image.
     */
    private fun cropAndNavigate() {
        val croppedBitmap = (requireBinding() as EsFragmentCropBinding).cropView.croppedImage
        MediaUtils.saveBitmapToTempFile(activity, croppedBitmap)?.let {
            navigate(
                destination = ViewIds.cropFragment,
                direction = CropFragmentDirections.actionCropFragmentToAudioFragment(it.absolutePath, FileType.IMAGE)
            )
        }

    }


    private fun onCropClick(view: View) {

        cropAndNavigate()

    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }
    private var rotationDegrees = 0f // Rotation used by the next transformation (-90 or 90)
    private var flipScaleX = 1 // Horizontal flip state (1 = normal, -1 = flipped)
    private var flipScaleY = 1 // Vertical flip state (1 = normal, -1 = flipped)
    /**
     * A flip click resets the other axis to 1, so at most one axis is flipped per click, while
     * rotationDegrees keeps its last value and is still passed along.
     */
    override fun onClick(view: View?) {
        val isFlip = (view != null && view.id == ViewIds.btnFlipVertical) ||
                (view != null && view.id == ViewIds.btnFlipHorizontal)

        when (view?.id) {
            ViewIds.btnRotateLeft -> {
                rotationDegrees = -90f
            }
            ViewIds.btnRotateRight -> {
                rotationDegrees = 90f
            }
            ViewIds.btnFlipVertical -> {
                flipScaleY = -1 // Flip vertically
                flipScaleX = 1
            }
            ViewIds.btnFlipHorizontal -> {
                flipScaleX = -1 // Flip horizontally
                flipScaleY = 1
            }
        }

        // Apply transformations to the current bitmap
        Log.d("ROTATE_BITMAP", "onClick: currentDegree : $rotationDegrees")
        val transformedBitmap = MediaUtils.transformBitmap(
            emojiBitmap = bitmap,
            rotation = rotationDegrees,
            scale = Pair(flipScaleX, flipScaleY),
            isFlipping = isFlip
        )

        (requireBinding() as EsFragmentCropBinding).cropView.setImageBitmap(transformedBitmap)

        // Keep the transformed bitmap for the next transformation
        bitmap = transformedBitmap

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If decoding fails, bitmap stays null, orientation correction is skipped and the crop
        // view gets null.
        decodeBitmap()?.let {
            bitmap = MediaUtils.scaleBitmapToScreen(context, it)
        }
        bitmap = bitmap?.let {
            ImageUtils.correctBitmapOrientation(view.context, it, File(viewModel.filePath))
        }

        (requireBinding() as EsFragmentCropBinding).cropView.setImageBitmap(bitmap)

        (requireBinding() as EsFragmentCropBinding).primaryButton.setOnClickListener(::onCropClick)
        (requireBinding() as EsFragmentCropBinding).secondaryButton.setOnClickListener(::onBackClick)

        (requireBinding() as EsFragmentCropBinding).thirdImage.setOnClickListener(this)
        (requireBinding() as EsFragmentCropBinding).fourthImage.setOnClickListener(this)
        (requireBinding() as EsFragmentCropBinding).firstImage.setOnClickListener(this)
        (requireBinding() as EsFragmentCropBinding).secondImage.setOnClickListener(this)
    }

}
