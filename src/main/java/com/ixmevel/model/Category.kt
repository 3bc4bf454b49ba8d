/*
 * Room entity grouping phrases under a category name and mode; Room generates the id while it is
 * 0.
 */
package com.ixmevel.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class Category(
    val category: String,
    val categoryMap: HashMap<String, String>,
    val phrases: List<Phrase>,
    val mode: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
