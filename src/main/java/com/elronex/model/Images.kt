/*
 * Groups the original and preview image data nested under an item's "images" key.
 */
package com.elronex.model

import androidx.annotation.Keep

@Keep
data class Images (
    val original: Original,
    val preview_gif: PreviewGif
)
