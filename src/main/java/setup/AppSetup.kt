package setup

import android.content.Context

/**
 * Keeps the application context for the ringtone module's helpers that are called without one
 * (the REST client reads its base-URL setting through it).
 */
object AppSetup {
    lateinit var context: Context
        private set

    @JvmStatic
    fun setup(context: Context) {
        this.context = context.applicationContext
    }
}
