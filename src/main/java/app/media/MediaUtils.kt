/*
 * Gathers media helpers: cache-directory access, MediaStore audio listing, copying content URIs
 * and bitmaps to temp files, downloading a video through Retrofit, and bitmap scaling and
 * rotation. getCacheSubdir is the shared root. The writers here, in MediaEditor and in
 * VoiceRecorder all put fixed-name files in its Temp subdirectory, so each call replaces whatever
 * an earlier call left under the same name. queryMedia turns a MediaStore cursor into GalleryMedia
 * items and is reached through listAudioFiles. The download runs asynchronously and reports back
 * through onReady from VideoDownloadCallback.
 */
package app.media

import android.content.Context
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.BaseColumns
import android.provider.MediaStore.Audio
import android.provider.MediaStore.Audio.AudioColumns
import android.provider.MediaStore.Images
import android.provider.MediaStore.MediaColumns
import app.emoji.StringResources
import app.error.ErrorReporter
import app.network.ApiClient
import app.res3.KeyboardUtils
import app.util.ActivityCheck
import com.valvimex.model.FileType
import com.valvimex.model.GalleryMedia
import com.valvimex.remote.Api
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object MediaUtils {

    /**
     * Creates dirName under the cache directory and falls back to the cache root if that fails.
     * The default "Temp" means calls with and without a name both reach the same folder.
     */
    @JvmStatic
    fun getCacheSubdir(context: Context, dirName: String = "Temp"): File {
        var cacheDir = context.cacheDir
        if (cacheDir != null) {
            cacheDir = File(cacheDir, dirName)
            cacheDir.mkdirs()
        }
        if (cacheDir == null || !cacheDir.exists())
            cacheDir = context.cacheDir
        return cacheDir
    }

    /**
     * Reads each row into a GalleryMedia and returns an empty list for a null context or null
     * cursor. The projection must hold TITLE and DATE_MODIFIED, plus _ID on Android Q and up or
     * DATA below it. It also needs MIME_TYPE for images and DURATION otherwise, because
     * getColumnIndex gives -1 for a missing column. Rows are sorted by title ascending unless
     * another order is passed.
     */
    private fun queryMedia(context: Context?, uri: Uri, projection: Array<String>, type: FileType, sortOrder: String = "title ASC"): List<GalleryMedia> {
        val list = ArrayList<GalleryMedia>()
        if (context == null) return list
        val cursor = context.contentResolver.query(uri, projection, null, null, sortOrder)
        // Only the exact external images URI counts as images; any other URI takes the duration
        // branch.
        val isImages = uri == Images.Media.EXTERNAL_CONTENT_URI

        if (cursor != null) {
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    // From Q onward the item is addressed by a content URI built from its ID;
                    // earlier releases parse the file path stored in DATA.
                    val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Build uri from cursor
                        ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)))
                    }
                    else Uri.parse(cursor.getString(cursor.getColumnIndex(MediaColumns.DATA)))

                    val title = cursor.getString(cursor.getColumnIndex(MediaColumns.TITLE))
                    val dateModified = cursor.getLong(cursor.getColumnIndex(MediaColumns.DATE_MODIFIED))

                    if (isImages) {
                        val mime = cursor.getString(cursor.getColumnIndex(MediaColumns.MIME_TYPE))
                        // Images always carry a zero duration.
                        val duration = 0L

                        if (mime != "image/gif") // skip gifs
                            list.add(GalleryMedia(photoUri, title, type, dateModified, duration))
                    } else {
                        val duration = cursor.getLong(cursor.getColumnIndex(AudioColumns.DURATION))
                        list.add(GalleryMedia(photoUri, title, type, dateModified, duration))
                    }
                }
            }
            // The cursor is closed once all rows have been read.
            cursor.close()
        }
        return list
    }

    @JvmStatic
    fun listAudioFiles(context: Context): List<GalleryMedia> {
        val imageUri = Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(BaseColumns._ID, MediaColumns.DATA, MediaColumns.TITLE,
            MediaColumns.DISPLAY_NAME, MediaColumns.DATE_MODIFIED, AudioColumns.DURATION)
        return queryMedia(context, imageUri, projection, FileType.AUDIO)
    }

    @JvmStatic
    fun copyUriToTempFile(context: Context?, uri: Uri?): File? {
        if(context == null || uri == null)
            return null

        val dir = MediaUtils.getCacheSubdir( context)
        val outputFile = File(dir, "temp_file." + KeyboardUtils.getExtension(context, uri))

        try {
            FileOutputStream(outputFile).use { outputStream ->
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return outputFile
    }

    /**
     * Writes a downloaded response body to emoji_video.mp4 in the cache subdirectory and reports
     * the file through onReady.
     */
    class VideoDownloadCallback(private val context: Context, private val onReady: (File?) -> Unit) : Callback<ResponseBody> {

        /**
         * A failed call shows an error but never invokes onReady.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            ErrorReporter.show(
                context,
                StringResources.utils_something_went_wrong)
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Unsuccessful HTTP responses and null bodies return without calling onReady, so a
            // caller waiting on it gets no answer.
            if (!response.isSuccessful) return

            val body = response.body()
            if (body != null) {
                val inputStream = body.byteStream()
                val outputFile = File(MediaUtils.getCacheSubdir(context), "emoji_video.mp4")
                if (outputFile.exists())
                    outputFile.delete()
                val outputStream = FileOutputStream(outputFile)
                val bufferSize = 4096
                val buffer = ByteArray(bufferSize)
                var bytesRead: Int
                try {
                    // Copies in 4096-byte chunks until read returns -1. Only bytesRead bytes of
                    // each chunk are written, because a read can fill the buffer partly.
                    while (inputStream.read(buffer)
                            .also { bytesRead = it } != -1
                    ) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    // The streams are closed before onReady so the file is complete when the
                    // callback uses it; the finally block closes them again.
                    inputStream.close()
                    outputStream.close()
                    onReady.invoke(outputFile)
                } catch (e: Exception) {
                    // Any exception while copying yields null.
                    onReady.invoke(null)
                } finally {
                    inputStream.close()
                    outputStream.close()
                }
            }
        }
    }

    /**
     * Builds the Api from ApiClient and enqueues the request, so this returns at once and the
     * result arrives in VideoDownloadCallback.
     */
    fun downloadVideo(context: Context, url: String, onReady: (File?) -> Unit) {
        ApiClient.getInstance(context)
            .create(Api::class.java).downloadContent(url)
            .enqueue(VideoDownloadCallback(context, onReady))
    }

    /**
     * Fits the image inside the screen while keeping its aspect ratio, scaling up or down. The
     * image comes back unchanged when ActivityCheck.isActive is false or a screen dimension is not
     * positive.
     */
    fun scaleBitmapToScreen(context: Context?, image: Bitmap): Bitmap {
        if (!ActivityCheck.isActive(context)) return image
        //scale image to screen dimension
        var h = context!!.resources.displayMetrics.heightPixels
        var w = context.resources.displayMetrics.widthPixels
        val scaledImage: Bitmap = if (h > 0 && w > 0) {
            val imgRatio = image.width.toFloat() / image.height
            val screenRatio = w.toFloat() / h.toFloat()

            // On a 1080x1920 screen, whose ratio is 0.5625, a 2000x1000 image has ratio 2 and is
            // wider, so h becomes 540 and the result is 1080x540. A 1000x2000 image has ratio 0.5,
            // so h stays 1920 and w becomes 960.
            if (screenRatio > imgRatio)
                w = (h * imgRatio).toInt()
            else
                h = (w / imgRatio).toInt()
             Bitmap.createScaledBitmap(image, w, h, true)
        }
        else image
        return scaledImage
    }

    /**
     * Either rotates or scales about the center, never both. When isFlipping is true the scale
     * pair is applied, so (-1, 1) mirrors left to right; otherwise rotation is in degrees.
     * createBitmap with the matrix sizes the result to the transformed bounds, so a 90-degree turn
     * swaps width and height.
     */
    fun transformBitmap(emojiBitmap: Bitmap?, rotation: Float, scale: Pair<Int, Int>, isFlipping: Boolean): Bitmap? {
        if (emojiBitmap == null) return null
        val matrix = Matrix()
        if (!isFlipping)
            matrix.postRotate(rotation)
        if (isFlipping) matrix.postScale(scale.first * 1f,
            scale.second * 1f, (emojiBitmap.width / 2).toFloat(), (emojiBitmap.height / 2).toFloat())

        val bm = Bitmap.createScaledBitmap(emojiBitmap, emojiBitmap.width, emojiBitmap.height, true)
        return Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to temp_file.jpg; only an IOException makes it
     * return null.
     */
    fun saveBitmapToTempFile(context: Context?, bitmap: Bitmap?): File? {
        if(context == null || bitmap == null) return null
        val dir =
            MediaUtils.getCacheSubdir(
                context,
                "Temp"
            )
        val outputFile = File(dir, "temp_file.jpg")

        try {
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return outputFile
    }
}
