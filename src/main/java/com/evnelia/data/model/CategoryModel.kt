/*
 * Holds one category as plain immutable data: four strings and a string-to-string map, with @Keep
 * stopping code shrinking from removing or renaming it.
 */
package com.evnelia.data.model

import androidx.annotation.Keep
import java.util.HashMap

@Keep
data class CategoryModel(val name: String,
                         val key: String,
                         val source: String,
                         val lightModeSource: String,
                         val name_map: HashMap<String, String>)
