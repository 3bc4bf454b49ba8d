package com.dordavo.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.SweepGradient
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.dordavo.utils.EdgePrefs
import kotlin.math.hypot
import kotlin.math.min

/**
 * Draws the edge light: a border along the screen's rounded corners and around the top notch,
 * painted with the colours of the selected edge model turning around the centre. Sizes are in
 * pixels; the cycle speed turns the colours by 6 degrees a second per step (0 stands still).
 * The edge-lighting screen shows it as a preview; JalneTorService draws the live wallpaper with it.
 */
class EdgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var borderSize = 40
        set(value) { field = value; invalidate() }
    var cycleSpeed = 15
        set(value) { field = value; invalidate() }
    var radiusTop = 96
        set(value) { field = value; invalidate() }
    var radiusBottom = 76
        set(value) { field = value; invalidate() }
    var notchWidth = 150
        set(value) { field = value; invalidate() }
    var notchHeight = 60
        set(value) { field = value; invalidate() }
    var notchRadiusTop = 0
        set(value) { field = value; invalidate() }
    var notchRadiusBottom = 0
        set(value) { field = value; invalidate() }
    /** Width of the notch's bottom edge in percent of its top width. */
    var notchFullnessBottom = 82
        set(value) { field = value; invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val shaderMatrix = Matrix()

    init {
        EdgePrefs.initFromContext(context)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawEdge(canvas, width, height, SystemClock.uptimeMillis())
        if (cycleSpeed > 0 && isShown) postInvalidateOnAnimation()
    }

    /** Draws the border for a surface of the given size at the given time. */
    fun drawEdge(canvas: Canvas, w: Int, h: Int, timeMs: Long) {
        if (w <= 0 || h <= 0 || borderSize <= 0) return
        val colors = selectedColors()
        val cx = w / 2f
        val cy = h / 2f
        shaderMatrix.setRotate((timeMs * cycleSpeed * 6 / 1000 % 360).toFloat(), cx, cy)
        // The first colour is repeated at the end so that the sweep has no seam.
        val shader = SweepGradient(cx, cy, colors + colors[0], null)
        shader.setLocalMatrix(shaderMatrix)
        paint.shader = shader
        paint.strokeWidth = borderSize.toFloat()
        canvas.drawPath(outline(w.toFloat(), h.toFloat()), paint)
    }

    /** Colours of the selected edge model (at least two). */
    private fun selectedColors(): IntArray {
        val colors = EdgePrefs.getLastSelectedEdgeModel().colors.map { (it as Number).toInt() }
        return if (colors.size >= 2) colors.toIntArray() else IntArray(2) { colors.firstOrNull() ?: 0 }
    }

    /** The stroke's centre line: the screen outline inset by half the border, with the notch. */
    private fun outline(w: Float, h: Float): Path {
        val s = borderSize / 2f
        val points = mutableListOf(PointF(s, s))
        val radii = mutableListOf(radiusTop.toFloat())
        if (notchWidth > 0 && notchHeight > 0) {
            val half = min(notchWidth.toFloat(), w - 2 * s) / 2
            val bottomHalf = half * notchFullnessBottom / 100f
            val bottom = s + notchHeight
            points += listOf(PointF(w / 2 - half, s), PointF(w / 2 - bottomHalf, bottom),
                PointF(w / 2 + bottomHalf, bottom), PointF(w / 2 + half, s))
            radii += listOf(notchRadiusTop.toFloat(), notchRadiusBottom.toFloat(),
                notchRadiusBottom.toFloat(), notchRadiusTop.toFloat())
        }
        points += listOf(PointF(w - s, s), PointF(w - s, h - s), PointF(s, h - s))
        radii += listOf(radiusTop.toFloat(), radiusBottom.toFloat(), radiusBottom.toFloat())
        return roundedPolygon(points, radii)
    }

    private fun roundedPolygon(points: List<PointF>, radii: List<Float>): Path {
        val path = Path()
        val n = points.size
        for (i in 0 until n) {
            val p = points[i]
            val prev = points[(i + n - 1) % n]
            val next = points[(i + 1) % n]
            // A radius never takes more than half of either edge beside its corner.
            val r = minOf(radii[i], distance(p, prev) / 2, distance(p, next) / 2)
            val a = toward(p, prev, r)
            val b = toward(p, next, r)
            if (i == 0) path.moveTo(a.x, a.y) else path.lineTo(a.x, a.y)
            path.quadTo(p.x, p.y, b.x, b.y)
        }
        path.close()
        return path
    }

    private fun distance(a: PointF, b: PointF) = hypot(b.x - a.x, b.y - a.y)

    private fun toward(from: PointF, to: PointF, length: Float): PointF {
        val d = distance(from, to)
        if (d == 0f) return PointF(from.x, from.y)
        return PointF(from.x + (to.x - from.x) * length / d, from.y + (to.y - from.y) * length / d)
    }
}
