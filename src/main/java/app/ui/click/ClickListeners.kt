/*
 * Gives each view its own click listener that reports the view's id rather than its list position,
 * replacing any earlier listener.
 */
package app.ui.click

import android.view.View

fun List<View>.setOnClickListeners(onClickedListener: (Int) -> Unit) {
    forEach { item ->
        item.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onClickedListener.invoke(item.id)
            }
        })
    }
}
