/*
 * Builds the home screen's actions: to the media screen with no arguments, or to save-and-share
 * with the path under "file".
 */
package com.valvimex.ui.home

import app.emoji.ViewIds
import com.valvimex.ui.direction

object HomeFragmentDirections {
    fun actionHomeFragmentToMediaFragment() = direction(ViewIds.action_homeFragment_to_mediaFragment)

    fun actionHomeFragmentToSaveShareFragment(file: String) =
        direction(ViewIds.action_homeFragment_to_saveShareFragment, "file" to file)
}
