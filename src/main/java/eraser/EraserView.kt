/*
 * Keeps an editable copy of the photo and two matrices between bitmap and view coordinates.
 * setBitmap makes a mutable ARGB_8888 copy with its own canvas; updateMatrix fits it centred in
 * the view, inverts that fit, and runs again on each size change. Touches are mapped back to
 * bitmap coordinates and drawn onto the copy, which onDraw shows through the forward matrix.
 */
package eraser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

/**
 * Shows a captured photo; dragging a finger over it paints the touched parts white, so that text
 * there is left out of the recognition. getOutput is the photo with those strokes.
 */
class EraserView(context: Context?) : View(context) {
    private var output: Bitmap? = null
    private var canvas: Canvas? = null
    private val toBitmap = Matrix()
    private val toView = Matrix()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // The width is in bitmap pixels, since strokes go onto the copy; on screen it scales with
        // the fit.
        strokeWidth = 40f
    }
    private var lastX = 0f
    private var lastY = 0f

    fun setBitmap(bitmap: Bitmap) {
        // Copying leaves the caller's bitmap untouched and gives a mutable target for the strokes.
        output = bitmap.copy(Bitmap.Config.ARGB_8888, true).also { canvas = Canvas(it) }
        updateMatrix()
        invalidate()
    }

    fun getOutput(): Bitmap? = output

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    private fun updateMatrix() {
        val bitmap = output ?: return
        toView.setRectToRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        // Example: a 2000x1000 photo in a 1000x1000 view is scaled by 0.5 and placed 250 px down,
        // so a touch at (500, 500) maps to (1000, 500) in the photo.
        toView.invert(toBitmap)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        output?.let { canvas.drawBitmap(it, toView, null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before setBitmap there is no canvas, and touches are not consumed.
        val target = canvas ?: return false
        val point = floatArrayOf(event.x, event.y)
        toBitmap.mapPoints(point)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> target.drawPoint(point[0], point[1], paint)
            MotionEvent.ACTION_MOVE -> target.drawLine(lastX, lastY, point[0], point[1], paint)
        }
        // The mapped point is kept so the next move draws a segment from it.
        lastX = point[0]
        lastY = point[1]
        invalidate()
        return true
    }
}
