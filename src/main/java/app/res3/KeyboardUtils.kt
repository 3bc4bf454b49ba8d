package app.res3

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import java.io.File

object KeyboardUtils {
    /** Hides the soft keyboard of [activity]'s focused window. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val window = activity?.window ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /** The file extension of the content at [uri], from its MIME type ("bin" when unknown). */
    @JvmStatic
    fun getExtension(context: Context, uri: Uri): String {
        val type = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { "bin" }
    }

    /** Copies the video at [path] into the shared Movies/[folder] collection as [name]. */
    @JvmStatic
    fun saveVideo(activity: Activity, path: String, folder: String, name: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + folder)
        }
        val resolver = activity.contentResolver
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { out -> File(path).inputStream().use { it.copyTo(out) } }
        return uri
    }
}
