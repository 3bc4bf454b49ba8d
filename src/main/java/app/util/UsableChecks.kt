package app.util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/** Shorthands of [ActivityCheck] for callbacks that may arrive after a screen is gone. */
fun Activity?.canBeUsed(): Boolean = ActivityCheck.isValid(this)

fun Context?.isContextUsable(): Boolean = ActivityCheck.isValid(this)

fun Fragment.isFragmentUsable(): Boolean = ActivityCheck.isFragmentAlive(this)
