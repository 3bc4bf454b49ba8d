/*
 * Replaces KeyboardView's key drawing and never calls super.onDraw. Each key except those labeled
 * "---" gets the same background drawable. After that, a labeled key gets its label in black
 * regular-font text, and an unlabeled key gets its icon scaled to fit.
 */
package com.lantavel.configure.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import app.res4.DrawableResources
import app.res4.FontResources

class LKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs) {

    private val labelPaint = Paint()
    private var typeface: Typeface? = ResourcesCompat.getFont(context, FontResources.font_regular)

    init {
        labelPaint.typeface = typeface
        labelPaint.textAlign = Paint.Align.CENTER
    }

    private fun drawKeyBackground(i: Int, canvas: Canvas, key: Keyboard.Key) {
        // A fresh drawable is loaded for each key, so setting its state and bounds here leaves
        // other keys untouched.
        val npdKey: Drawable? = context.resources.getDrawable(i, null)
        if (npdKey == null) return
        val currentDrawableState = key.currentDrawableState
        // A key whose first code is 0 keeps the default drawable state; codes must hold at least
        // one entry.
        if (key.codes[0] != 0) npdKey.setState(currentDrawableState)
        npdKey.setBounds(key.x, key.y, key.x + key.width, key.y + key.height)
        npdKey.draw(canvas)
    }

    private fun drawKeyIcon(canvas: Canvas, key: Keyboard.Key) {
        var scaledWidth: Int
        var scaledHeight: Int

        var icon: Drawable? = key.icon
        if (icon == null) return

        val currentDrawableState = key.currentDrawableState

        if (key.codes[0] != 0) icon.state = currentDrawableState

        val ratio: Float = icon.intrinsicWidth.toFloat() / icon.intrinsicHeight

        val a = 0.4
        val width = key.width
        val height = key.height
        // For a 100x80 key with a 24x24 icon, scaledWidth is 60 and scaledHeight is 60, giving
        // bounds x+20..x+80 and y+10..y+70.
        scaledWidth = width - (a * width).toInt()
        scaledHeight = (scaledWidth / ratio).toInt()

        icon.setBounds(
            key.x + (width - scaledWidth) / 2,
            key.y + (height - scaledHeight) / 2,
            key.x + width - (width - scaledWidth) / 2,
            key.y + height - (height - scaledHeight) / 2)

        icon.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        for (key in keyboard.keys) {

            if (key.label != null && key.label.isNotEmpty() && key.label.toString() == "---") {
                continue
            }

            labelPaint.color = Color.BLACK
            // The text size follows the key height, so a 96 px key gets 40 px text.
            labelPaint.textSize = key.height / 2.4f

            val kb_custom_key_bg_svg = DrawableResources.kb_custom_key_bg_svg
            drawKeyBackground(kb_custom_key_bg_svg, canvas, key)
            if (key.label != null && key.label.isNotEmpty()) {
                canvas.drawText(
                    key.label.toString(),
                    key.x.toFloat() + key.width / 2,
                    key.y + key.height / 2 + labelPaint.textSize / 4,
                    labelPaint)
            } else {
                drawKeyIcon(canvas, key)
            }
        }
    }

    companion object
}
