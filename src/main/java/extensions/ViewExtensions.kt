package extensions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun Fragment.toast(message: String, long: Boolean = false) {
    val context = context ?: return
    Toast.makeText(context, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * Runs the navigation only while this fragment's destination is the current one, so a second
 * tap during a transition does not navigate twice.
 */
fun Fragment.navigate(currentDestinationId: Int, navigation: () -> Unit) {
    if (findNavController().currentDestination?.id == currentDestinationId) {
        navigation()
    }
}
