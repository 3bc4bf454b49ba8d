package com.elronex.model

import androidx.annotation.Keep

/** The full-size rendition of a GIF. */
@Keep
data class Original(
    val url: String
)
