/* Stand-in for the visualizer library's renderer base (see visualizer.api.Visualizer). */
package visualizer.core

import android.graphics.Canvas

/** Keeps one amplitude per bar; subclasses size, fill and draw the bars. */
abstract class WaveRenderer(customize: RenderConfig) {
    var config: RenderConfig = customize
    var rect: RenderRect? = null
        private set
    var amplitudes: FloatArray? = null
        private set

    abstract fun computeCount(rb: RenderRect): Int
    abstract fun refreshConfig()
    abstract fun drawBars(canvas: Canvas)
    abstract fun updateBars(amplitude: Double)

    fun updateBarCount(count: Int) {
        amplitudes = FloatArray(count)
    }

    fun resize(rect: RenderRect) {
        this.rect = rect
        updateBarCount(computeCount(rect))
    }

    /** Takes one capture of signed samples (one per bar) and lets the subclass scale them. */
    fun update(samples: FloatArray) {
        val bars = amplitudes ?: return
        samples.copyInto(bars, 0, 0, minOf(samples.size, bars.size))
        updateBars(Math.sqrt(samples.fold(0.0) { acc, v -> acc + v * v } / maxOf(1, samples.size)))
    }

    fun draw(canvas: Canvas) {
        if (amplitudes != null) drawBars(canvas)
    }

    /** Linear map of [value] from one range to another. */
    fun mapRange(value: Float, inMin: Float, inMax: Float, outMin: Float, outMax: Float): Float =
        outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin)
}
