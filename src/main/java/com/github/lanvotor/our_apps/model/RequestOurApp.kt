/*
 * Gson skips the listOf() default, so a missing apps key leaves null.
 */
package com.github.lanvotor.our_apps.model

import androidx.annotation.Keep

@Keep
data class RequestOurApp(
    val link: String,
    val apps: List<OurApp> = listOf()
)
