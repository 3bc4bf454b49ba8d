/*
 * Navigation actions of the media, crop and trim screens: media leads to crop, trim or camera, and
 * both crop and trim lead to the audio screen with the resulting media path and its FileType.
 */
package com.valvimex.ui.media

import app.emoji.ViewIds
import com.valvimex.model.FileType
import com.valvimex.ui.direction

object MediaFragmentDirections {
    fun toCropFragment(filePath: String) = direction(ViewIds.action_mediaFragment_to_cropFragment, "filePath" to filePath)

    fun toTrimFragment(filePath: String) = direction(ViewIds.action_mediaFragment_to_trimFragment, "filePath" to filePath)

    fun actionMediaFragmentToCameraFragment() = direction(ViewIds.action_mediaFragment_to_cameraFragment)
}

object CropFragmentDirections {
    /**
     * bundleOf stores fileType only if FileType is Parcelable or Serializable; any other type
     * throws when the action is built.
     */
    fun actionCropFragmentToAudioFragment(croppedMedia: String, fileType: FileType) =
        direction(ViewIds.action_cropFragment_to_audioFragment, "croppedMedia" to croppedMedia, "fileType" to fileType)
}

object TrimFragmentDirections {
    fun actionTrimFragmentToAudioFragment(croppedMedia: String, fileType: FileType) =
        direction(ViewIds.action_trimFragment_to_audioFragment, "croppedMedia" to croppedMedia, "fileType" to fileType)
}
