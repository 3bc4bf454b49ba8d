package app.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.ixmevel.model.Country
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * Stores and retrieves Phrase data and preferences associated to language (downloads timestamp,
 * source and target languages preference) using [DataStore].
 *
 * This class encapsulates access to the DataStore for managing Locale-specific settings,
 * such as translation languages and the appearance of the tutorial.
 *
 * Note: The structure follows the singleton pattern to provide a single access point
 * to the repository.
 *
 * @property appContext The [Context] used to access the DataStore.
 * @constructor Creates a new [PhrasePreferences] instance with the provided [appContext].
 */
class PhrasePreferences(private val appContext: Context) {
    private val preferencesName = "ph_phrase_preferences"

    private val dataStoreDelegate = preferencesDataStore(
        name = preferencesName
    )
    /**
     * Every Context receiver resolves to the same dataStoreDelegate, so all reads and writes go to
     * the single "ph_phrase_preferences" file.
     */
    private val Context.dataStore: DataStore<Preferences> by dataStoreDelegate

    private val sourceLngKey = stringPreferencesKey("source_lng")
    private val targetLngKey = stringPreferencesKey("target_lng")
    private val timestampKey = longPreferencesKey("phrase_downloaded_timestamp")
    private val tutorialShownKey = booleanPreferencesKey("tutorial_shown")

    // This companion object implements the repository as a singleton.
    companion object InstanceProvider {
        @Volatile
        private var instance: PhrasePreferences? = null

        // The lock makes the null check and the creation one step, so concurrent first calls share
        // one instance; later calls ignore their context and return the first instance.
        @Synchronized
        fun getOrCreate(context: Context): PhrasePreferences {
            if (instance == null) {
                instance = PhrasePreferences(context)
            }
            return instance!!
        }
    }

    /**
     * Stores user preference of source language in JSON.
     */
    suspend fun saveSourceCountry(country: Country) {
        // edit suspends until the change is persisted and keeps the other keys untouched.
        appContext.dataStore.edit { preferences ->
            preferences[sourceLngKey] = Gson().toJson(country)
        }
    }

    /**
     * Stores user preference of target language in JSON.
     */
    suspend fun saveTargetCountry(country: Country) {
        appContext.dataStore.edit { preferences ->
            preferences[targetLngKey] = Gson().toJson(country)
        }
    }

    /**
     * Stores date of latest downloading of translations.
     */
    suspend fun saveDownloadedTimestamp() {
        // Wall-clock epoch milliseconds; timestampFlow reports 0 when this was never called.
        appContext.dataStore.edit { preferences ->
            preferences[timestampKey] = System.currentTimeMillis()
        }
    }

    /**
     * Flow of the date of latest downloading of translations, 0 if none was stored.
     */
    val timestampFlow = appContext.dataStore.data
        .map { it[timestampKey] ?: 0L }

    /**
     * Flow to keep stored source language as a [Country] object.
     *
     * If user did not define any preference, initial preference is the device language when it
     * is supported and not English. If not, initial preference is Spanish.
     */
    val sourceCountryFlow = appContext.dataStore.data
        .map { preferences ->
            val language = Locale.getDefault().language
            // English is excluded because the target defaults to English, keeping the two defaults
            // apart. Device "fr" with "fr" in the catalog gives "fr"; "en" or an unlisted language
            // gives "es".
            val languageResult = if (language in CountryCatalog.languages && language != "en") {
                language
            } else {
                "es"
            }
            // The device locale is read again on every DataStore emission, even when a stored
            // choice exists.
            val country = CountryCatalog.countries.find { it.lng == languageResult }
            val localeJson = preferences[sourceLngKey]
            if (localeJson == null) {
                // Requires CountryCatalog.countries to hold an entry whose lng matches
                // languageResult, or this throws.
                country!!
            } else {
                Gson().fromJson(localeJson, Country::class.java)
            }
        }

    /**
     * Flow to keep stored target language as a [Country] object.
     *
     * If user did not define any preference, initial preference is set to English.
     */
    val targetCountryFlow = appContext.dataStore.data
        .map { preferences ->
            val country = CountryCatalog.countries.find { it.lng == "en" }
            val localeJson = preferences[targetLngKey]
            if (localeJson == null) {
                // Requires an "en" entry in CountryCatalog.countries, or this throws.
                country!!
            } else {
                Gson().fromJson(localeJson, Country::class.java)
            }
        }

    /**
     * Flow of whether the tutorial has been shown.
     */
    val tutorialShownFlow = appContext.dataStore.data.map { it[tutorialShownKey] ?: false }

}
