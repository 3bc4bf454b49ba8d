/*
 * Holds the required "mode" string argument for a navigation destination and rebuilds it from a
 * Bundle, throwing IllegalArgumentException when the key is absent or is present but maps to null.
 */
package favorites.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class FavoriteFragmentArgs(
    val mode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoriteFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = FavoriteFragmentArgs::class.java.classLoader
            val __mode : String?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode")
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return FavoriteFragmentArgs(__mode)
        }
    }
}
