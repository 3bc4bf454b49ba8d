/*
 * Mutable phrase with per-key translations, a favourite flag, and language codes defaulting to
 * "en".
 */
package com.ixmevel.model

import androidx.annotation.Keep

@Keep
data class Phrase(
    var phrase: String,
    var phraseMap: HashMap<String, String>,
    var isFav: Boolean = false,
    var srcLng: String = "en",
    var targetLng: String = "en",
    var favorites: List<Favorite>? = ArrayList()
)
