package app.res3

import android.content.Context
import android.os.Handler

/** The main thread's handler. */
object UiThread {
    @JvmStatic
    fun handler(context: Context): Handler = Handler(context.mainLooper)
}
