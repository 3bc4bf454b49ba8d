package app.ui2

import android.util.Log
import android.view.MotionEvent
import android.view.View

/**
 * The ratio is reported before the bounds check, so it can fall outside 0..1.
 */
class SwipeTouchListener(private val parentWidth: Int, private val onCurrentRatio:(Float)->(Unit)) : View.OnTouchListener {
    private var dragOffset = 0f // Offset between touch position and view's position

    companion object {

    }


    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            // The offset keeps the grab point fixed. With view.x 100 and rawX 150 it is -50.
            // Moving to rawX 250 gives newX 200, and with parentWidth 400 that is a ratio of 0.5.
            MotionEvent.ACTION_DOWN -> dragOffset = view.x - event.rawX
            MotionEvent.ACTION_MOVE -> {
                // Calculate new x-position and set it to the view
                val newX = dragOffset + event.rawX
                val ratio=newX/parentWidth
                onCurrentRatio(ratio)
                Log.d("CustomTouchListener", "onTouch: ratio"+ratio)
                // Prevent the view from going outside the parent bounds
                if (newX > 0 && newX < parentWidth - view.width) {
                    view.animate().x(newX).setDuration(0).start()
                }
            }
        }
        // Every event is consumed, including DOWN, so that MOVE events keep arriving.
        return true
    }
}
