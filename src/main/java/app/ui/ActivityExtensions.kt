package app.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.util.ActivityCheck

/** A context that is not null and whose activity, if any, is neither finishing nor destroyed. */
fun Context?.hasActivity(): Boolean = ActivityCheck.isValid(this)

fun FragmentActivity?.isActivityAlive(): Boolean = ActivityCheck.isValid(this)
