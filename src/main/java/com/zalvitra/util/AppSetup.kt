package com.zalvitra.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The call screen's stored settings (selected screens, button styles, torch flag, set count) in
 * one private preferences file. Maps are kept as JSON strings.
 */
object AppSetup {

    class Prefs {
        lateinit var store: SharedPreferences

        /** Binds the preferences file of this context's application. */
        fun ensureInitialized(context: Context) {
            store = context.applicationContext.getSharedPreferences("zalvitra_setup", Context.MODE_PRIVATE)
        }
    }

    @JvmField
    val prefs = Prefs()

    fun setUp(context: Context) = prefs.ensureInitialized(context)

    @JvmStatic
    fun getBoolean(key: String, def: Boolean) = prefs.store.getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.store.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(key: String, def: Int) = prefs.store.getInt(key, def)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.store.edit().putInt(key, value).apply()

    @JvmStatic
    fun getString(key: String, def: String?): String? = prefs.store.getString(key, def)

    @JvmStatic
    fun putString(key: String, value: String?) = prefs.store.edit().putString(key, value).apply()

    /** An absent map reads as a new empty one. */
    @JvmStatic
    fun getMap(key: String): HashMap<String, String> {
        val json = prefs.store.getString(key, null) ?: return HashMap()
        return Gson().fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type)
    }

    @JvmStatic
    fun putMap(key: String, map: Map<String, String>) = putString(key, Gson().toJson(map))

    /** How many times a screen was set (see CallScreenFragment's second-set popup). */
    @JvmStatic
    fun getSetCount() = getInt("set_count", 0)

    @JvmStatic
    fun increaseSetCount() = putInt("set_count", getSetCount() + 1)
}
