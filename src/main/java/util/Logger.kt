package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.widget.Toast
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The GIF module's small UI helpers: its log lines (written by app.util.Logger), messages to the
 * user, display names and the connection state.
 */
object Logger {
    @JvmStatic
    fun log(msg: String) = app.util.Logger.log(msg)

    @JvmStatic
    fun toast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    /** A web API name as a label: "food & drink" → "Food & Drink". */
    @JvmStatic
    fun format(name: String): String =
        name.split(" ").joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }

    /** Whether the device is online: the current state, then each change. */
    @Suppress("DEPRECATION")
    fun observeConnection(context: Context): Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        trySend(manager.activeNetworkInfo?.isConnected == true)
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
