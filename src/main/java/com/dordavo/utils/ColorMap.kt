package com.dordavo.utils

import app.resources.DrawableIds

/**
 * Thumbnail of each preset edge theme. The key is the preset id (201-208 two colours, 301-308
 * three, 401-408 four) that a JalneTorModel keeps as drawableMapKey; the value is its drawable.
 */
object ColorMap {
    private val thumbnails: Map<Int, Int> by lazy {
        linkedMapOf(
            201 to DrawableIds.tmb_2col_1_result, 202 to DrawableIds.tmb_2col_2_result,
            203 to DrawableIds.tmb_2col_3_result, 204 to DrawableIds.tmb_2col_4_result,
            205 to DrawableIds.tmb_2col_5_result, 206 to DrawableIds.tmb_2col_6_result,
            207 to DrawableIds.tmb_2col_7_result, 208 to DrawableIds.tmb_2col_8_result,
            301 to DrawableIds.tmb_3col_1_result, 302 to DrawableIds.tmb_3col_2_result,
            303 to DrawableIds.tmb_3col_3_result, 304 to DrawableIds.tmb_3col_4_result,
            305 to DrawableIds.tmb_3col_5_result, 306 to DrawableIds.tmb_3col_6_result,
            307 to DrawableIds.tmb_3col_7_result, 308 to DrawableIds.tmb_3col_8_result,
            401 to DrawableIds.tmb_4col_1_result, 402 to DrawableIds.tmb_4col_2_result,
            403 to DrawableIds.tmb_4col_3_result, 404 to DrawableIds.tmb_4col_4_result,
            405 to DrawableIds.tmb_4col_5_result, 406 to DrawableIds.tmb_4col_6_result,
            407 to DrawableIds.tmb_4col_7_result, 408 to DrawableIds.tmb_4col_8_result
        )
    }

    fun getThumbnailMap(): Map<Int, Int> = thumbnails
}
