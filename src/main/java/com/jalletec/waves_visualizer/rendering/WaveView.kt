/*
 * Custom View that hands all drawing to a swappable WaveRenderer and keeps that renderer sized to
 * the view. onSizeChanged records the bounds and resizes the renderer, onDraw delegates to it, and
 * invalidateVisualizer requests a redraw through postInvalidate, which may be called off the UI
 * thread.
 */
package com.jalletec.waves_visualizer.rendering

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import visualizer.RoundBarRenderer
import visualizer.api.Visualizer
import visualizer.api.WaveParser
import visualizer.core.RenderConfig
import visualizer.core.RenderRect
import visualizer.core.WaveRenderer

class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle), Visualizer {

    override var parser: WaveParser = WaveParser()

    override var renderer: WaveRenderer = RoundBarRenderer(RenderConfig())
        set(value) {
            field = value
            // A renderer assigned after sizing gets the current bounds at once.
            if (sized) value.resize(RenderRect(0f, 0f, viewWidth, viewHeight))
        }

    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Stays false until the first onSizeChanged, so a renderer set before layout is not resized
     * with zero bounds.
     */
    private var sized = false

    override fun invalidateVisualizer() = postInvalidate()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        sized = true
        renderer.resize(RenderRect(0f, 0f, viewWidth, viewHeight))
    }

    override fun onDraw(canvas: Canvas) {
        renderer.draw(canvas)
    }
}
