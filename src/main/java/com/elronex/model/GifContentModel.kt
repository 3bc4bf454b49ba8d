/*
 * Maps one response's JSON "data" list of items and its "pagination" object.
 */
package com.elronex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GifContentModel (
    @SerializedName("data")
    val gif_content_data: List<GifSubContent>,
    @SerializedName("pagination")
    val pagination: Pagination
)
