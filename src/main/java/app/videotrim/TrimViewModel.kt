package app.videotrim

import android.os.Bundle
import androidx.navigation.NavArgs

/** Argument of trimFragment: the video to cut. */
data class TrimViewModel(val filePath: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TrimViewModel(bundle.getString("filePath")!!)
    }
}
