package app.res3

import android.content.Context
import com.zentavex.mailbox.R

/**
 * Where the REST backends are: the string resource server_base_url (by default the stand-in
 * server on this machine, see stubs/server).
 */
object ServerConfig {
    /** Set by a test to point the REST clients at its own server; null reads the setting. */
    @JvmStatic
    var baseUrlOverride: String? = null

    @JvmStatic
    fun baseUrl(context: Context): String = baseUrlOverride ?: context.getString(R.string.server_base_url)
}
