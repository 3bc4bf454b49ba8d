package prefs

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * What the rate dialog remembers: the rating given, how often each route has asked, and one key
 * under which this install's feedback is stored. A rating at or above [threshold] counts as rated.
 */
class RatePreferences private constructor(context: Context, private val threshold: Float) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("rate_preferences", Context.MODE_PRIVATE)

    /** This install's feedback key, made once. */
    fun getRateValue(): String = prefs.getString(KEY_ID, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_ID, it).apply() }

    fun saveRating(rating: Float) {
        prefs.edit().putFloat(KEY_RATING, rating).apply()
    }

    fun hasRated(): Boolean = prefs.getFloat(KEY_RATING, 0f) >= threshold

    /** Counts one more visit of [route]; the first visit keeps [minimumCount] as the count to reach. */
    fun setCount(route: String, minimumCount: Int) {
        val editor = prefs.edit().putInt(route, getInt(route) + 1)
        if (!prefs.contains(route + "_initial")) editor.putInt(route + "_initial", minimumCount)
        editor.apply()
    }

    /** Visits of [route] so far, [minimumCount] when it has none. */
    fun getCount(route: String, minimumCount: Int): Int = prefs.getInt(route, minimumCount)

    fun getInterval(route: String, frequency: Int): Int = prefs.getInt(route + "_interval", frequency)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    /** The count to reach has been reached: it is not reached again. */
    fun clearCount(route: String) {
        prefs.edit().putInt(route + "_initial", -1).apply()
    }

    fun recordOpen() {
        prefs.edit().putInt(KEY_OPENS, getInt(KEY_OPENS) + 1).apply()
    }

    companion object {
        private const val KEY_ID = "rate_id"
        private const val KEY_RATING = "rating"
        private const val KEY_OPENS = "opens"

        fun obtain(context: Context, threshold: Float) = RatePreferences(context, threshold)
    }
}
