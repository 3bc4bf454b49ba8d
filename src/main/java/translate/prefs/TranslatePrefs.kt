/*
 * Keeps the chosen input and output language positions and a set of model names in a private
 * SharedPreferences file, and maps those positions onto Language.all() and the
 * LanguageSpinnerHelper lists. The index getters read the stored value on every access and fall
 * back to a default derived from the device locale when nothing is stored. With a null context, no
 * preferences exist, every write does nothing and every read uses that default.
 */
package translate.prefs

import android.content.Context
import android.content.SharedPreferences
import translate.models.Language
import translate.models.LanguageSpinnerHelper
import java.util.Locale

/**
 * Language preferences
 */
class TranslatePrefs(context: Context?) {

    private val preference_name      = "tr_translate_tracker"
    private val PREF_INPUT_LNG_KEY      = "tr_translate_input_lng_tracker"
    private val PREF_OUTPUT_LNG_KEY     = "tr_translate_output_lng_tracker"
    private val PREF_MODELS_KEY         = "tr_translate_models"

    private var context                 : Context? = context
    private var shared                  : SharedPreferences? = context?.getSharedPreferences(preference_name, Context.MODE_PRIVATE)

    val inputLanguage: Language?
        get() = Language.all()[inputIndex]

    val inputName: String
        get() = LanguageSpinnerHelper.getLanguageCodes(context)[inputIndex]

    val inputCode: String
        get() = LanguageSpinnerHelper.getLanguageNames(context)[inputIndex]

    val outputCode: String
        get() = LanguageSpinnerHelper.getLanguageNames(context)[outputIndex]

    val outputLanguage: Language?
        get() = Language.all()[outputIndex]

    val outputName: String
        get() = LanguageSpinnerHelper.getLanguageCodes(context)[outputIndex]

    val inputIndex: Int
        get() {
            // Example: a device language missing from the codes becomes "en", and a missing "en"
            // itself becomes "es".
            var selectedLng:String = Locale.getDefault().getLanguage()

            if(!LanguageSpinnerHelper.getLanguageCodes(context).contains(selectedLng))
                selectedLng = if(selectedLng == "en") "es" else "en"

            return shared?.getInt(PREF_INPUT_LNG_KEY, indexOfLanguage(selectedLng)) ?: indexOfLanguage(selectedLng)
        }

    /**
     * Returns the position of the first Language whose code matches, or 0 when none matches.
     */
    private fun indexOfLanguage(languageCode:String) : Int {

        Language.all().forEachIndexed { index, language ->

            if(languageCode == language.code)
                return index
        }

        return 0
    }

    val outputIndex: Int
        get() {

            var selectedLng:String = Locale.getDefault().getLanguage()
            // The output default ignores the code list: an English device gets "es" and any other
            // device gets "en", so for a German device the input defaults to German if listed and
            // the output to English.
            selectedLng = if(selectedLng == Locale("en").language) "es" else "en"
            return shared?.getInt(PREF_OUTPUT_LNG_KEY, indexOfLanguage(selectedLng)) ?: indexOfLanguage(selectedLng)
        }

    val models: MutableSet<String>?
        get() = shared?.getStringSet(PREF_MODELS_KEY, HashSet())

    /**
     * Only the first two names are checked, so at least two must be passed or indexing throws.
     */
    fun containsModel(vararg modelName: String): Boolean {

        models?.forEach {

            if(it.equals(modelName[0]) || it.equals(modelName[1]))
                return true
        }

        return false
    }

    fun addModels(vararg modelName: String) {

        // If either name is already stored, neither name is added.
        if(containsModel(modelName[0],modelName[1]))
            return

        // The set returned by getStringSet must not be modified in place, so a copy is edited and stored
        val set = models?.let { HashSet(it) }
        // Every passed name is added; when no preferences exist the set is null and nothing is
        // stored.
        set?.addAll(modelName)
        shared?.edit()?.putStringSet(PREF_MODELS_KEY, set)?.apply()
    }

    /**
     * The index is stored unchecked, so it must be a valid position in Language.all() and the
     * helper lists, or the getters will throw.
     */
    fun setInputIndex(index: Int) {
        shared?.edit()?.putInt(PREF_INPUT_LNG_KEY, index)?.apply()
    }

    fun setOutputIndex(index: Int) {
        shared?.edit()?.putInt(PREF_OUTPUT_LNG_KEY, index)?.apply()
    }

    companion object {

        @JvmStatic
        fun create(context: Context?) : TranslatePrefs {

            return TranslatePrefs(context)
        }
    }
}
