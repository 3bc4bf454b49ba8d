/* Stand-in for the visualizer library's bar settings (see visualizer.api.Visualizer). */
package visualizer.core

import android.graphics.Color
import android.graphics.Paint

class RenderConfig {
    enum class AnimationType { CENTER, BOTTOM }

    var barWidth = 8f
    var barMaxHeight = 100f
    var barSpacing = 4f
    var sectionOffset = 0f
    var animationType = AnimationType.CENTER
    var paintStyle = Paint.Style.FILL
    var color = Color.WHITE
    var strokeWidth = 2f
}
