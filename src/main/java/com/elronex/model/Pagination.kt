/*
 * Three paging counts, total_count, count and offset, that @Keep spares from shrinking.
 */
package com.elronex.model

import androidx.annotation.Keep

@Keep
data class Pagination(
    val total_count: Int,
    val count: Int,
    val offset: Int
)
