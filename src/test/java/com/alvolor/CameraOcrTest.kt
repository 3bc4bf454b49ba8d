/*
 * Runs the camera feature end to end under native graphics. It installs the back camera and grants
 * the gallery permission that fits the SDK level. It then opens TranslateActivity on CAMERA, waits
 * for the preview, picks a generated picture from the gallery and presses the shutter. It waits
 * for the result sheet with the recognised text, then translates and checks the translate screen.
 * Native graphics mode makes canvas drawing produce real pixels for recognition. The camera
 * provider is shut down after the test, even when an assertion fails.
 */
package com.alvolor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.view.SurfaceView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import app.camera.TestCamera
import app.resources2.ViewIds
import com.alvolor.fragments.CameraFragment
import com.alvolor.fragments.ResultSheetFragment
import com.alvolor.fragments.home.TranslateFragment
import com.alvolor.model.TranslateFeatures
import com.alvolor.databinding.TrFragmentCameraBinding
import com.alvolor.databinding.TrFragmentResultBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraOcrTest {

    private fun picture(): Uri {
        // Black "Good morning" at 90 px on a white 900×220 bitmap, saved as PNG in cacheDir. This
        // is the text recognition is expected to read back.
        val bitmap = Bitmap.createBitmap(900, 220, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 90f }
        canvas.drawText("Good morning", 40f, 140f, paint)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @After
    fun stopCamera() = TestCamera.shutdown()

    @Test
    fun galleryPictureTextIsRecognisedAndTranslated() {
        TestCamera.install()
        val app = RuntimeEnvironment.getApplication()
        // From SDK 33 on, pictures are read under READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        shadowOf(app).grantPermissions(
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val activity = TranslateActivityTest.open(TranslateFeatures.CAMERA)
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.tr_nav_host_fragment_content_main) as NavHostFragment
        // Lets the nav host attach its start fragment before primaryNavigationFragment is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val camera = host.childFragmentManager.primaryNavigationFragment as CameraFragment
        // The `!!` fails the test if the camera view has no data binding.
        val cameraBinding = androidx.databinding.DataBindingUtil.getBinding<TrFragmentCameraBinding>(camera.requireView())!!
        // The screen starts the back camera: its preview shows.
        await { cameraBinding.camView.children.any { it is SurfaceView } }

        // Gallery: pick a picture; it shows in the eraser view.
        cameraBinding.btnGallery.performClick()
        // The gallery button must have started ACTION_PICK for a result. The test answers it with
        // RESULT_OK and the picture's Uri.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture()))
        // The container turning visible is the sign that the picked picture is shown.
        assertEquals(android.view.View.VISIBLE, cameraBinding.layContainer.visibility)

        // Shutter on the shown picture: the text is read and offered in the result sheet.
        cameraBinding.btnTakePhoto.performClick()
        // Waits for the sheet both to be added and to have a view, since binding it needs
        // requireView.
        await { activity.supportFragmentManager.fragments.any { it is ResultSheetFragment && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.first { it is ResultSheetFragment } as ResultSheetFragment
        val sheetBinding = TrFragmentResultBinding.bind(sheet.requireView())
        assertEquals("Good morning", sheetBinding.translateText.text.toString())

        // Translate: back on the translate screen, the text is translated.
        sheetBinding.btnTranslate.performClick()
        // Runs the navigation back to the translate screen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Re-reads the primary fragment on each call because navigation replaces it. The `as?`
        // cast gives null until a TranslateFragment is primary.
        val translate = { host.childFragmentManager.primaryNavigationFragment as? TranslateFragment }
        await { translate()?.binding?.expandableText?.text?.isNotEmpty() == true }
        assertEquals("Good morning", translate()!!.binding.inputText.text.toString())
        assertEquals("Buenos días", translate()!!.binding.expandableText.text.toString())
    }
}
