package app.style

import android.app.Activity
import com.zentavex.mailbox.R

/**
 * Gives a module screen its own theme; call it before the content view is set.
 */
object ThemeApplier {
    @JvmStatic
    fun applyTheme(activity: Activity) {
        activity.setTheme(R.style.PhTheme)
    }
}
