package com.dordavo.utils

import android.content.Context

object ScreenUtil {
    /** The screen size in pixels: [height, width]. */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.heightPixels, metrics.widthPixels)
    }
}
