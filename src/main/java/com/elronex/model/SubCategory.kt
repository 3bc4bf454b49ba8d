/*
 * One sub category. Gson fills sub_category_name from the JSON key "name".
 */
package com.elronex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubCategory(
    @SerializedName("name")
    val sub_category_name: String
)
