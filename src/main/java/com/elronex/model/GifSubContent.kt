/*
 * Holds one content item parsed by Gson: links, metadata and nested image data.
 */
package com.elronex.model

import androidx.annotation.Keep

/**
 * With no SerializedName here, each JSON key must match its field name exactly, and Keep stops
 * shrinking from renaming them.
 */
@Keep
data class GifSubContent(
    val analytics_response_payload : String,
    val bitly_gif_url : String,
    val bitly_url : String,
    val content_url : String,
    val embed_url: String,
    val id: String,
    val import_datetime: String,
    val is_sticker: Int,
    val rating: String,
    val slug: String,
    val source: String,
    val source_post_url: String,
    val source_tld: String,
    val title: String,
    val trending_datetime: String,
    val type: String,
    val url: String,
    val username: String,
    val images: Images,
)
