package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat

/** Styling of the dialog buttons and titles in one colour. */
object ButtonStyles {
    /** The title in bold. */
    fun formatTitle(context: Context, title: String): CharSequence =
        SpannableString(title).apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /**
     * [drawableRes] tinted with the colour resource [colorRes]: filled with it when [fill] or
     * without [stroke], outlined with it when [stroke]. A shape keeps its form; any other drawable is
     * returned as it is.
     */
    fun buttonBackground(
        context: Context,
        drawableRes: Int,
        colorRes: Int,
        fill: Boolean = false,
        stroke: Boolean = true,
    ): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate()
        val shape = drawable as? GradientDrawable ?: return drawable
        val color = ContextCompat.getColor(context, colorRes)
        shape.setColor(if (fill || !stroke) color else Color.TRANSPARENT)
        shape.setStroke(if (stroke) (2 * context.resources.displayMetrics.density).toInt() else 0, color)
        return shape
    }
}
