/*
 * Fetches a ringtone into cacheDir/ringtones and then either registers it as a sound or shares it.
 * setRingtone and shareRingtone both go through download, whose callback runs their step once the
 * download reports it has finished. setRingtone then inserts the file into MediaStore through
 * addToMediaStore. It writes the resulting URI either to the contact row or to the system default
 * for the type. A failure at any stage ends in the same short error toast.
 */
package helper

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import app.downloader.DownloadCallback
import app.downloader.DownloadResponse
import app.downloader.Downloader
import app.util.Logger
import com.evnelia.R
import com.evnelia.data.model.RingtoneModel
import java.io.File

/**
 * Downloads a ringtone, adds it to the MediaStore and sets it as the default sound of a
 * RingtoneManager type, or (type -1 with a contact URI) as that contact's ringtone. Sharing sends
 * the downloaded file through the app's FileProvider (authority <package>.fileprovider, cache paths).
 */
object RingtoneSetter {

    @JvmStatic
    fun setRingtone(context: Context, model: RingtoneModel, type: Int, contactUri: Uri?) {
        download(context, model) { file ->
            val uri = try {
                // Any exception while inserting or copying, including a failed !! in the pre-Q
                // path, is logged and turned into null, which leads to the error toast.
                addToMediaStore(context, file, model, type)
            } catch (e: Exception) {
                Logger.error("ringtone not added: ${e.message}")
                null
            }
            when {
                uri == null -> toast(context, R.string.utils_error)
                // A contact URI takes priority over type; type then only decides the folder and
                // the flags the file is stored with.
                contactUri != null -> {
                    val values = ContentValues()
                    values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, uri.toString())
                    context.contentResolver.update(contactUri, values, null, null)
                    toast(context, R.string.ringtone_set_done)
                }
                else -> {
                    RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
                    toast(context, R.string.ringtone_set_done)
                }
            }
        }
    }

    @JvmStatic
    fun shareRingtone(context: Context, model: RingtoneModel) {
        download(context, model) { file ->
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val send = Intent(Intent.ACTION_SEND)
                .setType(mimeType(file))
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(
                Intent.createChooser(send, model.ringtoneName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private fun download(context: Context, model: RingtoneModel, onDone: (File) -> Unit) {
        val dir = File(context.cacheDir, "ringtones")
        // The file is named after the URL's last path segment, so ".../sounds/bell.mp3" gives
        // bell.mp3 and the same URL always maps to the same cache file. A URL with no path gives
        // "ringtone".
        val name = Uri.parse(model.ringtoneUrl).lastPathSegment ?: "ringtone"
        Downloader.newRequest(model.ringtoneUrl, dir.absolutePath, name).build()
            .enqueue(object : DownloadCallback {
                override fun onResponse(response: DownloadResponse) {
                    toast(context, R.string.utils_error)
                }

                override fun onFinished() {
                    // The file is rebuilt from the same dir and name that were handed to the
                    // request.
                    onDone(File(dir, name))
                }
            })
    }

    /**
     * From Q the file is written through the MediaStore; below Q it is copied to the public
     * folder of its type (hence the storage permission) and registered by path.
     */
    private fun addToMediaStore(context: Context, file: File, model: RingtoneModel, type: Int): Uri? {
        // Type -1 (contact) and TYPE_RINGTONE both fall through to the Ringtones folder.
        val folder = when (type) {
            RingtoneManager.TYPE_ALARM -> Environment.DIRECTORY_ALARMS
            RingtoneManager.TYPE_NOTIFICATION -> Environment.DIRECTORY_NOTIFICATIONS
            else -> Environment.DIRECTORY_RINGTONES
        }
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.TITLE, model.ringtoneName)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(file))
        // Type -1 counts as a ringtone, so a contact's sound is flagged the same way as a default
        // ringtone.
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE || type == -1)
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION)
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, type == RingtoneManager.TYPE_ALARM)
        val resolver = context.contentResolver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
            val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            return uri
        }
        @Suppress("DEPRECATION")
        val target = File(Environment.getExternalStoragePublicDirectory(folder), file.name)
        target.parentFile?.mkdirs()
        // overwrite lets a repeated set replace the earlier public copy instead of throwing.
        file.copyTo(target, overwrite = true)
        @Suppress("DEPRECATION")
        values.put(MediaStore.MediaColumns.DATA, target.absolutePath)
        return resolver.insert(MediaStore.Audio.Media.getContentUriForPath(target.absolutePath)!!, values)
    }

    private fun mimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "audio/*"

    private fun toast(context: Context, text: Int) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
