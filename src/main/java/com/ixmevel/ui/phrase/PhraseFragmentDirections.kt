/*
 * Builds the navigation action from the phrase screen to the favorites screen, carrying a single
 * "mode" string in its arguments bundle. Instances are created only through the companion's
 * toFavorites.
 */
package com.ixmevel.ui.phrase

import android.os.Bundle
import androidx.navigation.NavDirections
import app.ads.ui.ViewIds

class PhraseFragmentDirections private constructor() {
    private data class ToFavoriteFragmentAction(
        val mode: String
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_phraseFragment_to_favoriteFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so callers cannot change the stored mode
                // through it.
                val result = Bundle()
                result.putString("mode", this.mode)
                return result
            }

        override fun toString(): String = "ActionPhraseFragmentToFavoriteFragment(mode=$mode)"
    }

    companion object {
        fun toFavorites(mode: String): NavDirections = ToFavoriteFragmentAction(mode)
    }
}
