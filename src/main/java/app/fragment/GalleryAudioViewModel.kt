package app.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valvimex.model.FileType

/** Arguments of galleryAudioFragment (the media the chosen sound goes with). */
data class GalleryAudioViewModel(val croppedMedia: String, val fileType: FileType) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) =
            GalleryAudioViewModel(bundle.getString("croppedMedia")!!, bundle.getSerializable("fileType") as FileType)
    }
}
