/*
 * Loads bitmaps from a file or a content Uri and turns them upright using the EXIF orientation
 * tag. decodeWithRotation decodes the image and readExifRotation supplies the angle, which is
 * applied through a Matrix. correctBitmapOrientation routes an in-memory bitmap through a fixed
 * cache file so it can take the same decode path, with the angle read from the original source.
 */
package app.res3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    /**
     * If both a file and a uri are given, the uri's bitmap and rotation replace the file's. A null
     * bitmap from either path returns null.
     */
    private fun decodeWithRotation(
        context: Context,
        file: File?,
        uri: Uri?,
        rotationSource: File? = file
    ): Bitmap? {
        var bitmap: Bitmap? = null
        var rotation = 0f

        if (file != null) {
            rotation = getRotationFromFile(context, rotationSource)
            bitmap = BitmapFactory.decodeFile(file.absolutePath)
        }

        if (uri != null) {
            rotation = getRotationFromUri(context, uri)
            context.contentResolver.openInputStream(uri)?.use {
                bitmap = BitmapFactory.decodeStream(it)
            }
        }

        if (bitmap == null) {
            return null
        }

        val matrix = Matrix().apply {
            postRotate(rotation)
        }

        // Filtering is on so that non-right-angle matrices would be smoothed; here the angle is 0,
        // 90, 180 or 270.
        return Bitmap.createBitmap(
            bitmap!!,
            0, 0, bitmap!!.width, bitmap!!.height,
            matrix, true
        )
    }




    @Throws(FileNotFoundException::class)
    private fun readExifRotation(
        context: Context,
        file: File?,
        uri: Uri?
    ): Float {
        // Opening the uri stream can throw FileNotFoundException, which propagates to callers,
        // hence the annotation.
        var exif: ExifInterface? = null

        if (file != null) {
            exif = ExifInterface(file)
        }
        if (uri != null) {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                exif = ExifInterface(stream, 0)
            }
        }
        if (exif == null) return 0f

        val orientation = exif!!.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        var rotation = 0

        // Only the three pure rotations are mapped; every other orientation value, including
        // flips, yields 0.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
            ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
            ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
        }
        return rotation.toFloat()
    }




    private fun saveBitmapToCache(context: Context, bitmap: Bitmap): File {
        // One fixed name, so each call overwrites the previous temp file, and concurrent callers
        // share it.
        val file = File(context.cacheDir, "temp_image.jpg")

        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file
    }




    fun correctBitmapOrientation(context: Context, bitmap: Bitmap, source: File): Bitmap? {
        // Writes the bitmap to the cache file, then decodes it back. The cache file carries no
        // EXIF, so the rotation is read from the source file the bitmap was decoded from.
        return decodeWithRotation(
            context,
            file = saveBitmapToCache(context , bitmap),
            uri = null,
            rotationSource = source
        )
    }
    /**
     * A null uri leaves nothing to decode, so the result is null.
     */
    fun loadBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        return decodeWithRotation(
            context,
            file = null,
            uri = uri
        )
    }

    fun loadBitmapFromFile(context: Context, file: File?): Bitmap? {
        return decodeWithRotation(
            context,
            file = file,
            uri = null
        )
    }

    @Throws(FileNotFoundException::class)
    fun getRotationFromUri(context: Context, uri: Uri?): Float {
        return readExifRotation(context , file = null, uri)
    }

    /**
     * A null file also yields 0, since no EXIF data is read.
     */
    @Throws(FileNotFoundException::class)
    fun getRotationFromFile(context: Context, file: File?): Float {
        return readExifRotation(context , file = file, uri = null)
    }


}
