/*
 * Describes one category parsed by Gson, with its list of sub categories.
 */
package com.elronex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * subCategories is a var so filterCategories can swap in the filtered, sorted list.
 */
@Keep
data class CategoryContent (
    @SerializedName("name")
    val category_name : String,
    val name_encoded : String,
    @SerializedName("subcategories")
    var subCategories: List<SubCategory>
)
