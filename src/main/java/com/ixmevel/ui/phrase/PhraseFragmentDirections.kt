package com.ixmevel.ui.phrase

import C1.k_2
import android.os.Bundle
import app.ads.ui.ViewIds

class PhraseFragmentDirections private constructor() {
    /**
     * Carries mode in the arguments Bundle under the key "mode".
     */
    private data class ToFavoriteFragmentAction(
        val mode: String
    ) : k_2 {
        private val actionId: Int = ViewIds.action_phraseFragment_to_favoriteFragment

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("mode", this.mode)
            return result
        }

        override fun b(): Int = actionId

        override fun toString(): String = "ActionPhraseFragmentToFavoriteFragment(mode=$mode)"
    }

    companion object {
        /**
         * PhraseFragment passes the current category as mode.
         */
        fun toFavorites(mode: String): k_2 = ToFavoriteFragmentAction(mode)
    }
}
