package com.elronex.model

import androidx.annotation.Keep

/** The small preview rendition of a GIF. */
@Keep
data class PreviewGif(
    val url: String
)
