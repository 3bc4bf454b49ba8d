package app.prefs

import android.content.SharedPreferences

/**
 * Stand-in for Krate's `Krate` interface (hu.autsoft:krate, not served by Maven Central): the owner of the
 * SharedPreferences that the delegates in qa/ and app/prefs/gson read and write.
 */
interface SharedPreferencesOwner {
    val sharedPreferences: SharedPreferences
}
