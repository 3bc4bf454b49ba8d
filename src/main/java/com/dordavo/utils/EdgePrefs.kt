/*
 * Keeps edge-lighting settings in one private SharedPreferences file. These are the unlocked ids
 * and wallpaper URLs, the last selected and custom JalneTorModel entries, a popup-shown flag and a
 * four-stop gradient. Lists and models are stored as Gson JSON strings and parsed back on read,
 * while the gradient stops and the flag use plain int, float and boolean keys. The prefs field is
 * set only by initFromActivity or initFromContext, so one of them must run before any other call;
 * otherwise reading the lateinit field throws UninitializedPropertyAccessException. Every write
 * goes through apply(), which updates memory at once and writes to disk in the background.
 */
package com.dordavo.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import app.jalnetor.JalneTorModel
import app.resources.DrawableIds
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import gb.GradientData

object EdgePrefs {

    /**
     * Both init methods open this one file name, so either one reaches the same stored values.
     */
    private const val SHARED_PREF = "edge_ledge_shared_pref"
    private const val SAVED_UNLOCKED_ID = "edge_ledge_unlocked_list_id"
    private const val SAVED_UNLOCKED_WL_URL = "edge_ledge_wallpaper_unlocked_url_list"

    private const val SAVED_LAST_SELECTED_EDGE = "edge_ledge_last_selected_edge_model_new"
    private const val SAVED_SHOW_POPUP_CALL_BACK = "edge_ledge_show_popup_call_back"
    private const val SAVED_CUSTOM_MODELS = "edge_ledge_saved_custom_models"

    private const val KEY_COLOR_1 = "edge_ledge_selected_color_1"
    private const val KEY_RATIO_1 = "edge_ledge_selected_ratio_1"
    private const val KEY_COLOR_2 = "edge_ledge_selected_color_2"
    private const val KEY_RATIO_2 = "edge_ledge_selected_ratio_2"
    private const val KEY_COLOR_3 = "edge_ledge_selected_color_3"
    private const val KEY_RATIO_3 = "edge_ledge_selected_ratio_3"
    private const val KEY_COLOR_4 = "edge_ledge_selected_color_4"
    private const val KEY_RATIO_4 = "edge_ledge_selected_ratio_4"

    private lateinit var prefs: SharedPreferences

    /**
     * The two init methods differ only in the receiver. An Activity is a Context, so calling
     * either one, or both, leaves prefs pointing at the same file.
     */
    fun initFromActivity(activity: Activity) {
        prefs = activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
    }

    fun initFromContext(context: Context) {
        prefs = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
    }

    // ------------- Getter/Setter -------------

    @JvmStatic fun getIntPref(key: String, default: Int) = prefs.getInt(key, default)
    /**
     * These accessors let callers use their own keys in the same file. If a key was stored under
     * another type, the matching getter throws ClassCastException.
     */
    @JvmStatic fun putIntPref(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmStatic fun getBooleanPref(key: String, default: Boolean) = prefs.getBoolean(key, default)
    @JvmStatic fun putBooleanPref(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun saveUnlockedIds(list: List<Int>) {
        // The whole list is rewritten as one JSON array string, so [3, 7] is stored as "[3,7]".
        // Duplicates and order are kept as given.
        val json = GsonBuilder().create().toJson(list)
        prefs.edit().putString(SAVED_UNLOCKED_ID, json).apply()
    }

    @JvmStatic
    fun getUnlockedIds(): List<Int>? {
        // When nothing is saved, json is null and Gson returns null rather than an empty list,
        // which is why the return type is nullable.
        val json = prefs.getString(SAVED_UNLOCKED_ID, null)
        // The anonymous TypeToken captures List<Int>, so elements come back as Int instead of
        // Gson's untyped default of Double.
        val type = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(json, type)
    }

    @JvmStatic
    fun saveUnlockedWallpaperUrls(list: List<String>) {
        val json = GsonBuilder().create().toJson(list)
        prefs.edit().putString(SAVED_UNLOCKED_WL_URL, json).apply()
    }

    @JvmStatic
    fun getUnlockedWallpaperUrls(): List<String>? {
        // Same scheme as getUnlockedIds: null when unsaved, string elements kept by the token.
        val json = prefs.getString(SAVED_UNLOCKED_WL_URL, null)
        val type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(json, type)
    }

    @JvmStatic
    fun saveLastSelectedEdgeModel(model: JalneTorModel) {
        // Gson writes the model's fields by reflection, so reading this back depends on the model
        // keeping the same field names.
        val json = GsonBuilder().create().toJson(model)
        prefs.edit().putString(SAVED_LAST_SELECTED_EDGE, json).apply()
    }

    @JvmStatic
    fun getLastSelectedEdgeModel(): JalneTorModel {
        val json = prefs.getString(SAVED_LAST_SELECTED_EDGE, null)
        if (TextUtils.isEmpty(json)) {
            // Nothing saved yet: fall back to the default two-color model
            val mColors = intArrayOf(0xFFF1BA03.toInt(), 0xFFFC129C.toInt()).toList()
            // The thumbnail key comes from searching ColorMap's thumbnail entries for the one
            // whose value equals tmb_2col_1_result. If no entry matches, firstOrNull gives null
            // and !! throws NullPointerException.
            return JalneTorModel(201, 2, mColors, false, null, ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_2col_1_result }!!.key)
        }
        // Stored JSON that does not parse as JalneTorModel makes Gson throw JsonSyntaxException.
        return GsonBuilder().create().fromJson(json, JalneTorModel::class.java)
    }

    @JvmStatic
    fun isPopupCallBackShown(): Boolean {
        // This defaults to false, so the popup counts as not shown until markPopupCallBackShown
        // runs, and nothing in this object sets it back.
        return prefs.getBoolean(SAVED_SHOW_POPUP_CALL_BACK, false)
    }

    @JvmStatic
    fun markPopupCallBackShown() {
        prefs.edit().putBoolean(SAVED_SHOW_POPUP_CALL_BACK, true).apply()
    }

    fun saveCustomModels(list: List<JalneTorModel>) {
        // This replaces the whole saved list, so adding or removing one model means saving the
        // full updated list.
        val json = GsonBuilder().create().toJson(list)
        prefs.edit().putString(SAVED_CUSTOM_MODELS, json).apply()
    }

    fun getSavedCustomModels(): List<JalneTorModel>? {
        val json = prefs.getString(SAVED_CUSTOM_MODELS, null)
        // The named token subclass keeps the List<JalneTorModel> element type for Gson. This is
        // null when nothing has been saved.
        return Gson().fromJson<List<JalneTorModel>>(json, CustomModelListToken().type)
    }

    // Lưu gradient hiện tại
    fun saveSelectedGradient(
        color1: Int, ratio1: Float,
        color2: Int, ratio2: Float,
        color3: Int, ratio3: Float,
        color4: Int, ratio4: Float
    ) {
        // The KTX edit block puts all eight values into one editor and applies them together, so a
        // read never sees a half-written gradient.
        prefs.edit {
            putInt(KEY_COLOR_1, color1)
            putFloat(KEY_RATIO_1, ratio1)
            putInt(KEY_COLOR_2, color2)
            putFloat(KEY_RATIO_2, ratio2)
            putInt(KEY_COLOR_3, color3)
            putFloat(KEY_RATIO_3, ratio3)
            putInt(KEY_COLOR_4, color4)
            putFloat(KEY_RATIO_4, ratio4)
        }
    }

    // Lấy gradient đã lưu
    fun getSelectedGradient(): GradientData {
        // Each missing key falls back to its own default, so an empty store still yields a full
        // four-stop gradient.
        val c1 = prefs.getInt(KEY_COLOR_1, 0xFF1442CB.toInt())
        val r1 = prefs.getFloat(KEY_RATIO_1, 0.09465055f)
        val c2 = prefs.getInt(KEY_COLOR_2, 0xFF27B531.toInt())
        val r2 = prefs.getFloat(KEY_RATIO_2, 0.51902664f)
        val c3 = prefs.getInt(KEY_COLOR_3, 0xFFD8B506.toInt())
        val r3 = prefs.getFloat(KEY_RATIO_3, 0.7164201f)
        val c4 = prefs.getInt(KEY_COLOR_4, 0xFFFB621F.toInt())
        val r4 = prefs.getFloat(KEY_RATIO_4, 0.8819176f)

        // Colors and ratios are matched by index: ratios[i] belongs to colors[i].
        val colors = listOf(c1, c2, c3, c4)
        val ratios = listOf(r1, r2, r3, r4)

        return GradientData(colors, ratios)
    }

    /**
     * getSavedCustomModels uses this named subclass, while the other getters build anonymous
     * tokens inline.
     */
    private class CustomModelListToken : TypeToken<List<JalneTorModel>>()
}
