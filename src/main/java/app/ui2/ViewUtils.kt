package app.ui2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream

/**
 * Extension method to convert a view to a bitmap.
 * @return The converted bitmap.
 */
fun View.viewToBitmap(): Bitmap {
    // The view must already be laid out, because a zero width or height makes createBitmap throw.
    val returnedBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)

    // JPEG has no alpha, so transparent areas are saved as black.
    canvas.drawColor(Color.BLACK)

    this.layout(this.left, this.top, this.right, this.bottom)
    this.draw(canvas)
    return returnedBitmap
}

/**
 * Extension method to save a view as an image file.
 * @param activity The activity context.
 * @param onSaved Lambda function called with the path of the saved image.
 */
fun View.saveToFile(activity: Activity, onSaved: (String) -> Unit) {
    val bitmap: Bitmap = viewToBitmap()

    val lastSlash = File.separator

    val dirFile = File(activity.filesDir.absolutePath + lastSlash + "JalneTor")
    val imageFile =
        File(dirFile.absolutePath + lastSlash + System.currentTimeMillis() + "_edge_light" + ".jpg")

    // mkdir creates one level, which works here because filesDir already exists.
    if (!dirFile.exists()) dirFile.mkdir()
    if (!imageFile.exists()) imageFile.createNewFile()
    try {
        FileOutputStream(imageFile).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        }
        // onSaved is called only after a successful write. Failures are only logged.
        onSaved(imageFile.absolutePath)
    } catch (e: Exception) {
        Log.d("View.toImageFile", "saveToFiles: e:$e")
    }
}

/**
 * Extension method to set a gradient background on an ImageView.
 * @param colorArray The array of colors used for the gradient.
 */
fun ImageView.setGradientBackground(colorArray: IntArray) {
    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, colorArray)
    background = gradientDrawable
}

/**
 * Extension method to display a Toast message.
 * @param message The message to be displayed in the Toast.
 */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
