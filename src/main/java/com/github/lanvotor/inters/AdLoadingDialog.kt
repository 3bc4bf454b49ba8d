/*
 * Shows a short, non-cancelable loading dialog and runs a callback when it ends, or runs the
 * callback at once when the configured wait is negative. The companion show reads the wait from
 * AdFilter and stores the listener and time on the fragment before adding it; onViewCreated then
 * waits, calls the listener and dismisses.
 */
package com.github.lanvotor.inters

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.github.lanvotor.R

import ad.filter.AdFilter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.util.ActivityCheck

class AdLoadingDialog : DialogFragment() {

    companion object {
        fun show(activity: Activity?, listener: () -> Unit): AdLoadingDialog {
            return AdLoadingDialog().apply {
                // An invalid activity gets back an instance that is never added, so the listener
                // is not called.
                if (!ActivityCheck.isValid(activity)) return this
                this.listener = listener
                if (activity != null && ActivityCheck.isValid(activity))
                    if (activity is AppCompatActivity)
                        // Only an AppCompatActivity gets the dialog. Example: -1 calls the
                        // listener with no dialog, 0 keeps the 500 ms default, and 1500 waits 1.5
                        // s.
                        AdFilter.getInstance(activity).getInt("adwarning_time").let { time ->
                            if (time < 0) listener()
                            else {
                                if (time > 0) this.time = time.toLong()
                                val ft = activity.supportFragmentManager.beginTransaction()
                                ft.add(this, tag)
                                ft.commitAllowingStateLoss()
                            }
                        }
            }
        }
    }

    private var listener: () -> Unit = {}
    private var time = 500L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.ut_adloading_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        // The lifecycle scope cancels the wait if the fragment is destroyed first, so the listener
        // then does not run.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(time)
            listener()
            dismissAllowingStateLoss()
        }
    }
}
