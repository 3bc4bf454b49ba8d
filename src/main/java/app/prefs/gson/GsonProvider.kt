/*
 * Holds per-owner Gson instances; getValue on factories falls back to one shared Gson for any
 * owner without an entry.
 */
package app.prefs.gson

import app.prefs.SharedPreferencesOwner
import com.google.gson.Gson

internal object GsonProvider {

    private val gson = Gson()

    val factories: MutableMap<SharedPreferencesOwner, Gson> = mutableMapOf<SharedPreferencesOwner, Gson>().withDefault { gson }
}
