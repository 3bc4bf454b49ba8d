/*
 * Returns a provider that builds a Gson-backed delegate when the property is declared; a null key
 * falls back to the property name.
 */
package app.prefs.gson

import app.prefs.SharedPreferencesOwner
import qa.GsonPreferenceDelegateProvider
import java.lang.reflect.Type
import kotlin.properties.PropertyDelegateProvider

fun SharedPreferencesOwner.gsonPreference(key: String?, type: Type): PropertyDelegateProvider<SharedPreferencesOwner, Any?> =
    GsonPreferenceDelegateProvider(key, type)
