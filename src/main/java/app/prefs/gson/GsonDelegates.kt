package app.prefs.gson

import app.prefs.PreferenceDelegateProvider
import app.prefs.SharedPreferencesOwner
import qa.GsonPreferenceDelegateProvider
import java.lang.reflect.Type

/**
 * A null key makes the delegate use the property name as the preference key.
 */
fun SharedPreferencesOwner.gsonPreference(key: String?, type: Type): PreferenceDelegateProvider<SharedPreferencesOwner, Any?> =
    GsonPreferenceDelegateProvider(key, type)
