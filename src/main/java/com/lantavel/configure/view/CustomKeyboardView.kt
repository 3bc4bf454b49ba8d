/*
 * Keyboard view that lets the base class draw the keys first, then paints an icon over every key
 * whose code has a mapped drawable. The shift, delete, done and space keys get fixed icons, and
 * each icon is stretched to fill its key's whole rectangle.
 */
package com.lantavel.configure.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.lantavel.R

class CustomKeyboardView: KeyboardView {

    private val keyIcons = HashMap<Int, Int>().apply {
        put(Keyboard.KEYCODE_SHIFT, R.drawable.kb_ix_caps)
        put(Keyboard.KEYCODE_DELETE, R.drawable.kb_ic_backspace)
        put(Keyboard.KEYCODE_DONE, R.drawable.kb_ic_enter)
        put(32, R.drawable.kb_ic_space)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Every code of a key is checked, so a key that lists several mapped codes gets each of
        // those icons drawn in turn.
        keyboard.keys.forEach { key ->
            key.codes?.forEach {
                keyIcons[it]?.let { iconRes ->
                    val icon : Drawable = ContextCompat.getDrawable(context, iconRes)!!
                    icon.setBounds(key.x, key.y, key.x + key.width, key.y + key.height)
                    icon.draw(canvas)
                }
            }
        }
    }
}
