package setup

import android.content.Context

/**
 * Keeps the application context for the module helpers that are called without one (the ringtone
 * and GIF REST clients read their base-URL setting through it).
 */
object AppSetup {
    lateinit var context: Context
        private set

    @JvmStatic
    fun setup(context: Context) {
        this.context = context.applicationContext
    }
}
