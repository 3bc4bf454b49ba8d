package app.res3

import androidx.fragment.app.FragmentActivity
import app.ratedialog.FeedbackDialog

/** Opens the rate and feedback dialog. */
object FeedbackLauncher {
    fun launch(activity: FragmentActivity) {
        FeedbackDialog().showDialog(activity, true)
    }
}
