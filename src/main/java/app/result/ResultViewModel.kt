package app.result

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valvimex.model.FileType

/** Arguments of resultFragment: the trimmed sound and the media it is joined with. */
data class ResultViewModel(val audioFilePath: String, val croppedMedia: String, val fileType: FileType) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = ResultViewModel(
            bundle.getString("audioFilePath")!!, bundle.getString("croppedMedia")!!,
            bundle.getSerializable("fileType") as FileType
        )
    }
}
