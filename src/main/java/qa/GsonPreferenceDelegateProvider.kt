/*
 * Builds a GsonPreferenceDelegate when a property is declared through gsonPreference, keyed by the
 * given key or else the property name. The TypeAdapter is taken once here, from the owner's Gson
 * in GsonProvider.factories or the shared default, so later changes to that map do not reach
 * delegates that already exist.
 */
package qa

import app.prefs.SharedPreferencesOwner
import app.prefs.gson.GsonProvider
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty

internal class GsonPreferenceDelegateProvider(private val key: String?, private val type: Type) :
    PropertyDelegateProvider<SharedPreferencesOwner, Any?> {
    override fun provideDelegate(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>
    ) = GsonPreferenceDelegate(
        key ?: property.name,
        GsonProvider.factories
            .getValue(thisRef)
            .getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>? ?: throw NullPointerException(
            "null cannot be cast to non-null type com.google.gson.TypeAdapter<T of hu.autsoft.krate.gson.optional.GsonDelegateFactory>"
        )
    )
}
