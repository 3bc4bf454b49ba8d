/* Stand-in for the visualizer library's drawing area (see visualizer.api.Visualizer). */
package visualizer.core

data class RenderRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
}
