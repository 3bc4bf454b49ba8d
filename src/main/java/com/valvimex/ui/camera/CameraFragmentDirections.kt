/*
 * Builds the camera screen's actions to crop or trim, each passing the picked file's path in the
 * "filePath" argument.
 */
package com.valvimex.ui.camera

import app.emoji.ViewIds
import com.valvimex.ui.direction

object CameraFragmentDirections {
    fun toCropFragment(filePath: String) = direction(ViewIds.action_cameraFragment_to_cropFragment, "filePath" to filePath)

    fun toTrimFragment(filePath: String) = direction(ViewIds.action_cameraFragment_to_trimFragment, "filePath" to filePath)
}
