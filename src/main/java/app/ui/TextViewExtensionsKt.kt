/*
 * Adds TextView extension functions that show a purchase package's period as localized text,
 * underline a whole label, and set the selected state. They are @JvmStatic, so Java code can call
 * them as static methods.
 */
package app.ui

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.revenuecat.purchases.PackageType
import app.res6.StringRes

object TextViewExtensionsKt {

    @JvmStatic
    fun TextView.setPackageLabel(type: PackageType?) {
        // A null type leaves the current text unchanged.
        if (type == null) return

        text = when (type) {
            PackageType.MONTHLY -> context.getString(StringRes.sc_monthly)
            PackageType.ANNUAL -> context.getString(StringRes.sc_yearly)
            PackageType.LIFETIME -> context.getString(StringRes.sc_lifetime)
            PackageType.WEEKLY -> context.getString(StringRes.sc_weekly)
            else -> context.getString(StringRes.sc_only)
        }
    }

    @JvmStatic
    fun TextView.setUnderlinedText(label: String?) {
        val content = SpannableString(label)
        // The span covers the full length, so all of the text is underlined.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        text = content
    }

    @JvmStatic
    fun TextView.setSelectedState(value: Boolean) {
        isSelected = value
    }
}
