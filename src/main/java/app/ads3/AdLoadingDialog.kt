/*
 * Shows a non-cancelable loading dialog before an ad, then hands control to a callback after a
 * delay. show() stores the listener, reads a remote delay and adds the dialog through a
 * transaction that tolerates state loss. onViewCreated then starts a main-thread coroutine that
 * waits, calls the listener and dismisses the dialog.
 */
package app.ads3

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.ActivityCheck
import ad.filter.AdFilter

/**
 * Non-cancelable "ad loading" dialog shown before an interstitial. Once shown, it waits
 * [delayMillis] on [Dispatchers.Main], runs the callback and dismisses itself without saving state.
 */
class AdLoadingDialog : DialogFragment() {
    private var delayMillis = USER_INTERVAL
    private var callback: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(app.res.LayoutIds.ut_adloading_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // The coroutine belongs to the fragment's lifecycle scope, so if the fragment is destroyed
        // before the delay ends, the callback never runs.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delayMillis)
            callback()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val USER_INTERVAL = 500L

        /**
         * Shows the dialog on an [AppCompatActivity]. A negative remote "adwarning_time" runs the
         * listener at once instead; a positive one replaces the default delay.
         */
        fun show(activity: Activity?, listener: () -> Unit): AdLoadingDialog {
            val dialog = AdLoadingDialog()
            if (!ActivityCheck.isValid(activity)) return dialog

            dialog.callback = listener

            // A valid activity that is not an AppCompatActivity also falls through here: the
            // dialog comes back unshown and the listener is never called.
            if (activity != null && ActivityCheck.isValid(activity) && activity is AppCompatActivity) {
                val filter = AdFilter.getInstance(activity)
                val interval = filter.getInt("adwarning_time")

                // For example, an adwarning_time of -1 runs the listener synchronously with no
                // dialog, 0 keeps the 500 ms default, and 2000 makes the wait 2 s.
                if (interval < 0) {
                    listener()
                    return dialog
                }

                if (interval > 0)
                    dialog.delayMillis = interval.toLong()

                val fm: FragmentManager = activity.supportFragmentManager
                val ft: FragmentTransaction = fm.beginTransaction()
                ft.add(dialog, dialog.tag)
                ft.commitAllowingStateLoss()
            }

            return dialog
        }
    }
}
