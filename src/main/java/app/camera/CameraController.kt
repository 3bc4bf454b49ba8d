/*
 * Drives a CameraX preview and still capture for one activity. startCamera asks
 * PermissionRequester for the camera permission and passes it initializeCamera. initializeCamera
 * creates the output directory and waits for the provider future. When the future completes on the
 * main thread, bindCameraUseCases builds a preview and an image capture use case and binds them to
 * the activity's lifecycle. takePhoto saves a timestamped JPEG into the output directory and hands
 * the caller a bitmap loaded from it, or null on failure, through CaptureCallback. A lifecycle
 * callback registered at construction removes itself when an activity of the controller's activity
 * class is destroyed.
 */
package app.camera

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.res3.ImageUtils
import app.res3.PermissionRequester
import app.resources2.StringIds
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CameraController(private val activity: Activity, private val viewFinder: PreviewView) {

    // CameraX objects
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null

    // Lifecycle management
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            // Classes are compared, not instances, so destroying any activity of the same class as
            // the controller's activity unregisters this callback.
            if (getActivity(this@CameraController).javaClass == activity.javaClass) {
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    // Configuration
    private var outputDirectory: File? = null
    var flashMode = 2
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    init {
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun takePhoto(onCaptured: (Bitmap?) -> Unit) {
        // outputDirectory is set only by initializeCamera, so a call made before it runs reports
        // null at once.
        if (outputDirectory == null) {
            onCaptured(null)
            return
        }

        // The pattern gives millisecond resolution, so quick successive captures get distinct
        // names; Locale.US keeps the formatted digits independent of the device locale.
        val file = File(
            outputDirectory,
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(System.currentTimeMillis()) + ".jpg"
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()

        // If binding has not yet created imageCapture, the call is skipped and onCaptured is never
        // invoked; results are delivered on the main thread.
        imageCapture?.takePicture(
            outputOptions, ContextCompat.getMainExecutor(activity),
            CaptureCallback(onCaptured, file, this)
        )
    }

    fun startCamera() {
        PermissionRequester.runWithPermissions(
            activity, { initializeCamera(this) }, "android.permission.CAMERA"
        )
    }

    companion object {
        fun getActivity(c: CameraController) = c.activity
        private fun initializeCamera(controller: CameraController) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(controller.activity)
            // The directory is set before the provider future completes, so it is ready by the
            // time imageCapture can exist.
            controller.outputDirectory = controller.createOutputDirectory()

            cameraProviderFuture.addListener(
                { bindCameraUseCases(controller, cameraProviderFuture) },
                ContextCompat.getMainExecutor(controller.activity)
            )
        }

        private fun bindCameraUseCases(
            controller: CameraController,
            cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
        ) {

            // get() returns without waiting because this runs only from the future's completion
            // listener.
            controller.cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
                .also { it.setSurfaceProvider(controller.viewFinder.surfaceProvider) }
            // Nothing is bound while the view finder is not attached to a display
            val rotation = controller.viewFinder.display?.let {
                it.rotation
            } ?: return
            // flashMode is read only at this point, so changing it later takes effect only after
            // the camera is bound again.
            controller.imageCapture = ImageCapture.Builder()
                .setTargetRotation(rotation)
                .setFlashMode(controller.flashMode)
                .build()

            try {
                // Earlier use cases are unbound first so only the newly built preview and capture
                // stay attached.
                controller.unbindAll()
                // The cast requires an AppCompatActivity; a ClassCastException, like any binding
                // failure, is caught below and only logged.
                controller.cameraProvider?.bindToLifecycle(
                    controller.activity as AppCompatActivity, controller.cameraSelector, preview,
                    controller.imageCapture
                )
            } catch (e: Exception) {
                Log.e("TranslateCamera", "Use case binding failed", e)
            }

        }
    }

    fun unbindAll() {
        cameraProvider?.unbindAll()
    }

    /**
     * Prefers a subfolder of filesDir named after the app name string; if that folder cannot be
     * created, filesDir itself is used.
     */
    private fun createOutputDirectory(): File {
        return activity.filesDir
            ?.run { File(this, activity.resources.getString(StringIds.app_name)) }
            ?.also { it.mkdirs() }
            ?.takeIf { it.exists() }
            ?: activity.filesDir
    }

    class CaptureCallback(
        private val onCaptured: (Bitmap?) -> Unit,
        private val file: File,
        private val controller: CameraController
    ) : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            val msg = "Photo capture succeeded: $file"
            val it = BitmapFactory.decodeFile(file.absolutePath)
            // The caller receives the bitmap loaded through ImageUtils; the saved file remains on
            // disk.
            val it2 = ImageUtils.loadBitmapFromFile(getActivity(controller), file)
            onCaptured(it2)
            Log.d("TranslateCamera", msg)
        }

        /**
         * Failures are reported as null, the same value takePhoto gives when no output directory
         * exists.
         */
        override fun onError(exc: ImageCaptureException) {
            Log.e("TranslateCamera", "Photo capture failed: ${exc.message}", exc)
            onCaptured(null)
        }
    }
}
