package fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valvimex.model.FileType

/** Arguments of audioFragment: the cropped image or cut video and its type. */
data class AudioFragmentArgs(val croppedMedia: String, val fileType: FileType) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) =
            AudioFragmentArgs(bundle.getString("croppedMedia")!!, bundle.getSerializable("fileType") as FileType)
    }
}
