package app.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valvimex.model.FileType

/** Arguments of audioTrimFragment: the sound file, the media it goes with, its type and the sound's name. */
data class AudioTrimViewModel(
    val audioFilePath: String,
    val croppedMediaPath: String,
    val fileType: FileType,
    val fileName: String
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = AudioTrimViewModel(
            bundle.getString("audioFilePath")!!, bundle.getString("croppedMediaPath")!!,
            bundle.getSerializable("fileType") as FileType, bundle.getString("fileName")!!
        )
    }
}
