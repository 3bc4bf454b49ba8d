package com.ixmevel.model

import androidx.annotation.Keep

@Keep
data class Category(
    val category: String,
    val categoryMap: HashMap<String, String>,
    val phrases: List<Phrase>,
    val mode: String,
    val id: Int = 0
)
