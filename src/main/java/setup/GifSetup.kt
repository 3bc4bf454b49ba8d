package setup

import android.content.Context

/**
 * Keeps the application context for the GIF module's helpers that are called without one (the
 * web API client reads its base-URL setting through it).
 */
object GifSetup {
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
