/*
 * Chooses between a two-line layout and a single-line marquee by measuring the text in the bold
 * font against twice the view's width. The check runs only from onSizeChanged.
 */
package com.github.lanvotor.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.res.FontRes

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Sau khi đổi kích thước, cần chạy updateTextMode
        updateTextMode()
    }

    private fun updateTextMode() {
        val width = width

        val calculatedText = text.toString()
        val paint = this.paint
        val textFont: Typeface? = ResourcesCompat.getFont(context, FontRes.font_bold)
        // The bold font is set on the view's own paint, so the drawn text changes font too.
        paint.typeface = textFont

        val widthText = paint.measureText(calculatedText)

        // For a 300 px wide view, text up to 600 px gets two lines and 601 px scrolls.
        if (widthText <= width * 2) {
            // Nếu vừa 2 dòng => multiline
            this.isSingleLine = false
            ellipsize = null
            isSelected = false
            maxLines = 2

        } else {
            // Nếu ko vừa 2 dòng => marquee
            post {
                requestFocus()
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.MARQUEE
                marqueeRepeatLimit = -1
                isSelected = true
                maxLines = 1
            }

        }
    }
}
