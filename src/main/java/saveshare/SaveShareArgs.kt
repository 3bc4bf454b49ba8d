package saveshare

import android.os.Bundle
import androidx.navigation.NavArgs

/** Argument of saveShareFragment: the sample video's address. */
data class SaveShareArgs(val file: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SaveShareArgs(bundle.getString("file")!!)
    }
}
