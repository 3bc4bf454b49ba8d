/*
 * Stores a personalization consent flag as a string in a private shared-preferences file. The
 * stored value is "true" or "false", or "" when the flag is null. The companion object holds one
 * process-wide instance; getInstance and setInstance read or replace it directly.
 */
package consent

import android.content.Context
import android.content.SharedPreferences

class ConsentTracker(
    private val context: Context,
) {
    private val prefName: String = "zaltetor_consent_tracker"
    private val personalization: String = "zaltetor_personalization"
    private val editor: SharedPreferences.Editor = context.getSharedPreferences(
        /* name = */ prefName,
        /* mode = */ Context.MODE_PRIVATE,
    ).edit()

    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(
        /* name = */ prefName,
        /* mode = */ Context.MODE_PRIVATE,
    )

    /**
     * Returns "" both when nothing was ever stored and when null was stored, so callers cannot
     * tell those cases apart.
     */
    fun getPersonalization(): String? {
        return prefs.getString(personalization, "")
    }

    fun setPersonalization(value: Boolean?) {
        val str = when (value) {
            null -> ""
            else -> value.toString()
        }
        editor.putString(personalization, str)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getPersonalization already sees the value.
        editor.apply()
    }

    companion object {
        private var instance: ConsentTracker? = null

        /**
         * The first caller's application context is kept. Later calls ignore their own context.
         */
        fun getOrCreate(context: Context): ConsentTracker? {
            if (instance == null) {
                instance = ConsentTracker(context.applicationContext)
            }
            return instance
        }

        fun getInstance(): ConsentTracker? = instance

        /**
         * Passing null clears the held instance, so the next getOrCreate builds a fresh tracker
         * from its own context.
         */
        fun setInstance(tracker: ConsentTracker?) {
            instance = tracker
        }
    }
}
