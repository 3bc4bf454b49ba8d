/*
 * Stores one value as JSON under a fixed preference key through a Gson TypeAdapter. Reading
 * returns null when the key is absent, and writing null removes the key, so a null write reads
 * back as null.
 */
package qa

import androidx.core.content.edit
import app.prefs.SharedPreferencesOwner
import com.google.gson.TypeAdapter
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class GsonPreferenceDelegate(
    val key: String, private val adapter: TypeAdapter<Any?>
) : ReadWriteProperty<SharedPreferencesOwner, Any?> {
    override fun getValue(thisRef: SharedPreferencesOwner, property: KProperty<*>) =
        readValue(thisRef, property)

    override fun setValue(thisRef: SharedPreferencesOwner, property: KProperty<*>, value: Any?) =
        writeValue(thisRef, property, value)

    fun readValue(thisRef: SharedPreferencesOwner, property: KProperty<*>) =
        thisRef.sharedPreferences.run {
            if (contains(key)) {
                // requireNotNull throws if the key exists but getString yields null.
                adapter.fromJson(requireNotNull(getString(key, null)))
            } else {
                null
            }
        }

    fun writeValue(thisRef: SharedPreferencesOwner, property: KProperty<*>, value: Any?) {
        value?.let {
            // The core-ktx edit applies the change asynchronously instead of committing it.
            thisRef.sharedPreferences.edit {
                putString(key, adapter.toJson(value))
            }
        } ?: run {
            thisRef.sharedPreferences.edit {
                remove(key)
            }
        }
    }

}
