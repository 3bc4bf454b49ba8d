package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Argument of cropFragment: the photo to crop. */
data class CropFragmentArgs(val filePath: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CropFragmentArgs(bundle.getString("filePath")!!)
    }
}
