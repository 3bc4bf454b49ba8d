/*
 * Logs events to Firebase, holds two navigation maps, and colors the two halves of a joined label.
 * The map getters return the same mutable instances each time.
 */
package app.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import analytics.firebase.firebase
import com.google.firebase.Firebase
import app.res6.IdRes
import androidx.core.content.ContextCompat

object UiHelper {
    /**
     * Both maps are shared mutable state, so a change made through one getter's result is seen by
     * every later caller.
     */
    private val navDefaults = hashMapOf(IdRes.nav_home to 0, IdRes.nav_settings to 0)
    private val navSelection =
        hashMapOf<Int, Boolean?>(IdRes.nav_home to true, IdRes.nav_settings to false)

    fun logEvent(event: String) {
        Firebase.firebase.logEvent(event, null)
    }

    fun getNavSelection(): HashMap<Int, Boolean?> {
        return navSelection
    }

    fun getNavDefaults(): HashMap<Int, Int> {
        return navDefaults
    }

    /**
     * color1 and color2 are color resource ids, which are resolved through ContextCompat before
     * use.
     */
    fun colorTwoParts(
        textView: TextView,
        string1: String,
        string2: String,
        color1: Int,
        color2: Int,
        context: Context
    ) {
        val content = "$string1 $string2"
        val spannable = SpannableString(content)

        var color = ContextCompat.getColor(context, color1)
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            string1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        color = ContextCompat.getColor(context, color2)
        // This span starts after the joining space. For "Go" and "Pro", the text is "Go Pro", the
        // spans are [0,2) and [3,6), and the space keeps its default color.
        spannable.setSpan(
            ForegroundColorSpan(color),
            string1.length + 1,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }
}
