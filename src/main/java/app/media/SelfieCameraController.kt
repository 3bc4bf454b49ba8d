/*
 * Runs a CameraX camera inside a fragment: after the camera permission is granted, it binds a
 * preview, still capture and video recording to the fragment's lifecycle. Photos are written to a
 * timestamped cache file, turned upright from their EXIF orientation and written back. Videos are
 * recorded to one fixed temp file, while a self-rescheduling main-thread runnable publishes the
 * elapsed time as "mm:ss". imageCapture and videoCapture stay null until bindCameraUseCases runs,
 * so startCamera must finish before takePhoto or startRecording do anything. toggleCamera flips
 * the selector and goes through the same permission-and-bind path again.
 */
package app.media

import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.lifecycle.ProcessCameraProvider
import app.util.ActivityCheck
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import app.emoji.StringResources
import app.res3.PermissionRequester
import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.valvimex.EmojiSoundsActivity
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The fragment provides the context for files, toasts and executors, and is also the lifecycle
 * owner the use cases are bound to.
 */
class SelfieCameraController(private val fragment: Fragment, private val viewFinder: PreviewView) {

    /**
     * Set or replaced on every bind, so it always belongs to the most recent binding.
     */
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Starts on the back camera and changes only through toggleCamera.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Non-null from start until a stop or an error finalize, and its presence turns the next
     * startRecording call into a stop.
     */
    private var activeRecording: Recording? = null

    /**
     * Epoch milliseconds set when a recording starts; the timer subtracts it from the current
     * time.
     */
    private var recordingStartTime = 0L
    /**
     * The duration is formatted as a UTC instant so the local offset adds nothing, e.g. 75000 ms
     * shows "01:15". Only the minute field is shown, so 3661000 ms also shows "01:01".
     */
    private val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Only written on the main thread by timerRunnable, which is why it can set value directly.
     */
    val elapsedText = MutableLiveData("00:00")

    /**
     * Holds the controller so it can reach its private orientation and save helpers, and runs on
     * the main executor passed in takePhoto.
     */
    private class PhotoCaptureCallback(
        private val onCaptured: (Bitmap?, File?) -> Unit,
        private val photoFile: File,
        private val controller: SelfieCameraController
    ) : ImageCapture.OnImageSavedCallback {

        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            val msg = "Photo capture succeeded: $photoFile"
            // The file is overwritten with the rotated pixels at JPEG quality 100, so the file and
            // the bitmap handed to onCaptured match.
            val bitmap = controller.applyExifOrientation(photoFile)
            controller.saveBitmap(photoFile, bitmap, Bitmap.CompressFormat.JPEG, 100)
            onCaptured(bitmap, photoFile)
            Log.d("SelfieCamera_", msg)
        }

        override fun onError(exc: ImageCaptureException) {
            Log.e("SelfieCamera_", "Photo capture failed: ${exc.message}", exc)
            // The caller must handle a null bitmap and a null file together as the failure case.
            onCaptured(null, null)
        }
    }

    fun takePhoto(onCaptured: (bitmap: Bitmap?, file: File?) -> Unit) {
        // Before the camera is bound this returns without ever calling onCaptured.
        val imageCapture = imageCapture ?: return
        // The name is the capture time in milliseconds, so two captures in the same millisecond
        // would target the same file.
        val photoFile =
            File(MediaUtils.getCacheSubdir(fragment.requireContext()), "${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(fragment.requireContext()),
            PhotoCaptureCallback(onCaptured, photoFile, this)
        )
    }

    fun startRecording(onReady: (File?) -> Unit) {
        PermissionRequester.requestPermissions(
            fragment.requireContext(),
            { startRecordingInternal(onReady) },
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }

    // A second call while recording stops the active recording.
    private fun startRecordingInternal(onReady: (File?) -> Unit) {
        (fragment.activity as? EmojiSoundsActivity)?.setAdEnabled(false)
        // Without a bound camera nothing starts and onReady is not called.
        val videoCapture = this.videoCapture ?: return

        val currentRecording = activeRecording
        if (currentRecording != null) {
            currentRecording.stop()
            activeRecording = null
            return
        }
        // Every recording overwrites this same file, so onReady consumers must use or copy it
        // before the next recording.
        val tempRecording = File(MediaUtils.getCacheSubdir(fragment.requireContext()), "temp_file.mp4")
        val options = FileOutputOptions.Builder(tempRecording).build()
        // The start time is set before the first tick is posted, so the first value shown is
        // "00:00".
        recordingStartTime = System.currentTimeMillis()
        mainHandler.post(timerRunnable)
        // Events are delivered on the main thread, which lets the handler show toasts and touch
        // activeRecording.
        activeRecording =
            videoCapture.output.prepareRecording(fragment.requireContext(), options)
                .withAudioEnabled()
                .start(ContextCompat.getMainExecutor(fragment.requireContext())) {
                    onVideoRecordEvent(onReady, tempRecording, it)
                }
    }

    private fun onVideoRecordEvent(onReady: (File?) -> Unit, tempRecording: File, recordEvent: VideoRecordEvent) {
        Log.d("SelfieCamera_", "captureVideo: $recordEvent")
        // Only Finalize is acted on; start and status events are only logged.
        when (recordEvent) {
            is VideoRecordEvent.Finalize -> {
                if (!recordEvent.hasError()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.requireContext().getString(StringResources.es_video_capture),
                        Toast.LENGTH_SHORT
                    ).show()
                    // onReady is only called on a clean finalize; the error branch never calls it.
                    onReady(tempRecording)
                } else {
                    // Clearing this makes the next startRecording call begin a new recording
                    // instead of trying to stop one.
                    activeRecording?.close()
                    activeRecording = null
                    Log.e("SelfieCamera_", "Video capture ends with error: ${recordEvent.error}")
                }
            }
        }
    }


    /**
     * Returns the EXIF orientation tag, -1 when the tag is absent, or 0 when the file is null or
     * cannot be read. applyExifOrientation treats both fallbacks as no transform.
     */
    private fun readExifOrientation(file: File?): Int {
        var exif: ExifInterface? = null
        val path = file?.absolutePath
        if (file != null) {
            try {
                exif = ExifInterface(path!!)
            } catch (e: IOException) {
                e.printStackTrace()
                Log.i("SelfieCamera_", "failed while getting path ==>" + e.message)
            }
        }
        if (exif != null) {
            val value = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
            Log.i("SelfieCamera_", "bitmap orientation ===>> " + value)
            return value
        }
        Log.i("SelfieCamera_", "Exif is null. check your path or uri")
        return 0
    }

    /**
     * Builds a matrix from the EXIF tag and redraws the decoded image. For example, a 4000x3000
     * image tagged ROTATE_90 comes back as 3000x4000.
     */
    private fun applyExifOrientation(file: File): Bitmap {
        val src = BitmapFactory.decodeFile(file.absolutePath)
        val exifOrientation = readExifOrientation(file)
        val m = Matrix()
        when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> m.setRotate(90F)
            ExifInterface.ORIENTATION_ROTATE_180 -> m.setRotate(180F)
            // -90 degrees is the same turn as 270.
            ExifInterface.ORIENTATION_ROTATE_270 -> m.setRotate(-90F)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> m.setScale(-1F, 1F)
            // A vertical flip is made as a 180 turn followed by a horizontal mirror.
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                m.setRotate(180F)
                m.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                m.setRotate(90F)
                m.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                m.setRotate(-90F)
                m.postScale(-1F, 1F)
            }
            else -> return src
        }
        return try {
            // The filter flag smooths the resampling; the rotated bitmap's width and height follow
            // from the matrix.
            val bmp = Bitmap.createBitmap(src, 0, 0, src.width, src.height, m, true)
            bmp
        } catch (eo: OutOfMemoryError) {
            eo.printStackTrace()
            Log.i("SelfieCamera_", "there is a problem with bitmap ==>" + eo.message)
            src
        }
    }

    private fun requestCameraProvider() {
        (fragment.activity as? EmojiSoundsActivity)?.setAdEnabled(false)
        // The provider arrives as a future, and binding waits in a main-thread listener until it
        // completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
        cameraProviderFuture.addListener({
            bindCameraUseCases(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(fragment.requireContext()))
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // get() does not block here because the listener only runs after the future has completed.
        cameraProvider = cameraProviderFuture.get()
        // Preview and still capture take the display rotation at bind time; rotating the device
        // later does not update them.
        val preview = Preview.Builder().setTargetRotation(viewFinder.display.rotation).build()
        preview.setSurfaceProvider(viewFinder.surfaceProvider)
        // HIGHEST makes the recorder pick the best quality the camera supports.
        val recorder = Recorder.Builder()
            .setQualitySelector(QualitySelector.from(Quality.HIGHEST))
            .build()
        videoCapture = VideoCapture.withOutput(recorder)
        imageCapture = ImageCapture.Builder()
            .setTargetRotation(viewFinder.display.rotation)
            .build()

        try {
            // Unbind use cases before rebinding
            unbindCameraUseCases()
            // Binding fails on an exception such as a missing camera, and the failure is only
            // logged.
            cameraProvider?.bindToLifecycle(fragment, cameraSelector, preview, imageCapture, videoCapture)
        } catch (e: Exception) {
            Log.e("SelfieCamera_", "Use case binding failed", e)
        }
    }

    /**
     * use closes the stream even if compress throws.
     */
    private fun saveBitmap(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
        FileOutputStream(file).use { stream ->
            bitmap.compress(format, quality, stream)
            stream.flush()
        }
    }

    // Updates the elapsed recording time once per second while the fragment is active.
    private val timerRunnable = object : Runnable {
        override fun run() {
            // Once the fragment is no longer active, the loop ends instead of posting again.
            if (!ActivityCheck.isFragmentActive(fragment)) {
                mainHandler.removeCallbacks(this)
                return
            }
            val elapsed = System.currentTimeMillis() - recordingStartTime
            elapsedText.value = timeFormat.format(elapsed)
            // Each run schedules the next one a second later, which keeps the loop going.
            mainHandler.postDelayed(this, 1000)
        }
    }

    fun stopTimer() {
        // Removes pending ticks only; elapsedText keeps its last value.
        mainHandler.removeCallbacks(timerRunnable)
    }

    /**
     * Every call asks for the permission again and then rebinds all use cases from scratch.
     */
    fun startCamera() {
        PermissionRequester.requestPermissions(fragment.requireContext(), {
            requestCameraProvider()
        }, Manifest.permission.CAMERA)
    }

    fun unbindCameraUseCases() {
        cameraProvider?.unbindAll()
    }


    /**
     * Any selector other than front becomes front, so the first toggle switches from the back
     * camera to the front camera.
     */
    fun toggleCamera() {
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
        startCamera()
    }

    companion object {
        /**
         * Each call builds a new controller; the lock only serializes construction.
         */
        @Synchronized
        fun create(
            fragment: Fragment,
            viewFinder: PreviewView,
        ): SelfieCameraController {
            return SelfieCameraController(fragment, viewFinder)
        }
    }

}
