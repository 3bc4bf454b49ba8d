/*
 * Keeps a start counter in the private "launch_tracker" preferences file; onLaunch adds one to it,
 * and launchCount reads it, 0 before the first start.
 */
package app.util

import android.content.Context

/** Counts the app's starts. */
class LaunchTracker private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("launch_tracker", Context.MODE_PRIVATE)

    val launchCount: Int get() = prefs.getInt(KEY_COUNT, 0)

    fun onLaunch() {
        prefs.edit().putInt(KEY_COUNT, launchCount + 1).apply()
    }

    companion object {
        private const val KEY_COUNT = "launch_count"

        /**
         * Each call builds a new tracker, but all trackers share the same preferences file.
         */
        fun getInstance(context: Context) = LaunchTracker(context)
    }
}
