package app.error

import android.content.Context
import android.widget.Toast
import app.util.ActivityCheck

/** Tells the user that something failed: a short toast with the given string, while the screen is usable. */
object ErrorReporter {
    @JvmStatic
    fun show(context: Context?, messageId: Int) {
        if (!ActivityCheck.isValid(context)) return
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
    }
}
