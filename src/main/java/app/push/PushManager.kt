package app.push

import android.app.Activity
import app.pushclick.PushClick

/** Remote notifications: an app start from one carries [EXTRA_PUSH_CLICK]. */
object PushManager {
    const val EXTRA_PUSH_CLICK = "push_click"

    /** Tells [listener] when [activity] was opened from a remote notification. */
    fun subscribe(activity: Activity, listener: PushClick.Listener) {
        if (activity.intent?.getBooleanExtra(EXTRA_PUSH_CLICK, false) == true) listener.onClick()
    }
}
