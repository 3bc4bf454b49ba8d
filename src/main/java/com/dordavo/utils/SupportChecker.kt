package com.dordavo.utils

import android.app.WallpaperManager
import android.content.Context

/** Whether this device lets the app show its own background image behind the edge light. */
class SupportChecker {
    fun isSupported(context: Context): Boolean {
        val manager = WallpaperManager.getInstance(context)
        return manager.isWallpaperSupported && manager.isSetWallpaperAllowed
    }
}
