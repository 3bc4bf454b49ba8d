/*
 * One app entry parsed by Gson; @Keep preserves field names under shrinking.
 */
package com.github.lanvotor.our_apps.model

import androidx.annotation.Keep

@Keep
data class OurApp(
    val icon: String,
    val name: String,
    val url: String,
    val packageName: String
)
