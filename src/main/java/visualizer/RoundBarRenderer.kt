/*
 * Draws audio amplitudes as rounded vertical bars, mirrored around the horizontal middle of the
 * render rect. computeCount fits as many bar slots as the width allows and stores centerY and
 * startOffset. drawBars reads those values, so it depends on computeCount having run.
 * refreshConfig reloads the fields and paint from config, then recounts the bars when a rect
 * exists. updateBars rescales the amplitudes array in place before drawing.
 */
package visualizer

import android.graphics.Canvas
import android.graphics.Paint
import visualizer.core.RenderConfig
import visualizer.core.RenderRect
import visualizer.core.WaveRenderer

class RoundBarRenderer(customize: RenderConfig) :
    WaveRenderer(customize = customize) {
    private var barWidth: Float = customize.barWidth
    private var barMaxHeight: Float = customize.barMaxHeight // maximum total bar height
    private var barSpacing: Float = customize.barSpacing
    private var sectionOffset: Float = customize.sectionOffset
    private var animationType: RenderConfig.AnimationType = customize.animationType

    /**
     * Half the bar width makes the bar ends semicircular. This value is set only from the
     * constructor config, not in refreshConfig.
     */
    private val cornerRadius: Float = customize.barWidth / 2
    private var startOffset: Float = 0F
    private var centerY: Float = 0F
    private val barPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = customize.paintStyle
        it.color = customize.color
    }

    override fun computeCount(rb: RenderRect): Int {
        centerY = rb.height / 2
        // Each slot is barWidth + barSpacing wide. For example, width 105, barWidth 6 and spacing
        // 4 give 10 slots of 10.
        val totalBars: Int = (rb.width / (barWidth + barSpacing)).toInt()
        startOffset =
            (rb.width - totalBars * (barWidth + barSpacing)) / 2 + (barWidth + barSpacing - barWidth) / 2
        return totalBars
    }

    override fun refreshConfig() {
        // Each read casts config to RenderConfig; any other config type throws ClassCastException.
        barWidth = (this.config as RenderConfig).barWidth
        barMaxHeight = (this.config as RenderConfig).barMaxHeight
        barSpacing = (this.config as RenderConfig).barSpacing
        sectionOffset = (this.config as RenderConfig).sectionOffset
        animationType = (this.config as RenderConfig).animationType

        barPaint.apply {
            style = (this@RoundBarRenderer.config as RenderConfig).paintStyle
            color = (this@RoundBarRenderer.config as RenderConfig).color
            strokeWidth = (this@RoundBarRenderer.config as RenderConfig).strokeWidth
        }
        // The bar count is recomputed only when a rect is already set.
        this.rect?.let { updateBarCount(computeCount(it)) }
    }

    override fun drawBars(canvas: Canvas) {
        // Each bar extends equally above and below the vertical center
        repeat(amplitudes!!.size) { i ->
            val barLeft = startOffset + i * (barWidth + barSpacing)
            // The total bar height is twice the amplitude. With centerY 50 and amplitude 20, the
            // bar spans from 30 to 70.
            val barTop = centerY - amplitudes!![i]
            val barRight = barLeft + barWidth
            val barBottom = centerY + amplitudes!![i]

            canvas.drawRoundRect(
                /* left = */ barLeft,
                /* top = */ barTop,
                /* right = */ barRight,
                /* bottom = */ barBottom,
                /* rx = */ cornerRadius,
                /* ry = */ cornerRadius,
                /* paint = */ barPaint
            )
        }
    }

    override fun updateBars(amplitude: Double) {
        repeat(amplitudes!!.size) { i ->
            // map the amplitude range -128..127 to a bar half-height of 0..barMaxHeight/2
            amplitudes!![i] = mapRange(amplitudes!![i].toFloat(), -128f, 127f, 0f, barMaxHeight / 2)
        }
    }
}
