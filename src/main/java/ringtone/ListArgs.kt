package ringtone

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the ringtone list destination, under the names HomeFragmentDirections puts.
 */
class ListArgs(val categoryName: String, val categoryKey: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListArgs =
            ListArgs(bundle.getString("categoryName")!!, bundle.getString("categoryKey")!!)
    }
}
