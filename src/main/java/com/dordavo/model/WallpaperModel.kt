/*
 * Pairs a wallpaper's thumbnail URL with its full-size image URL.
 */
package com.dordavo.model

import androidx.annotation.Keep

@Keep
data class WallpaperModel(
    val thumbnailUrl: String,
    val originalUrl: String
)
