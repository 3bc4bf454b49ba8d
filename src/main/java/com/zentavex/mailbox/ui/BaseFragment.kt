/*
 * Gives fragments a typed handle to the host activity that is null once that activity is no longer
 * alive.
 */
package com.zentavex.mailbox.ui

import androidx.fragment.app.Fragment
import com.zentavex.mailbox.activities.main.MainStarterActivity
import app.util.ActivityCheck

abstract class BaseFragment : Fragment() {
    protected val mainActivity: MainStarterActivity?
        get() = if (ActivityCheck.isActivityAlive(activity)) activity as MainStarterActivity else null
}
