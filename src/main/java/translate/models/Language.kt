/*
 * Lists the translator's languages, each tying a translation code to a display-name resource.
 * Spinners and keyboard lists read the constants in declaration order, and the flag file name is
 * built from the code. Saved positions are plain ordinals, so the order of the constants is part
 * of the stored data.
 */
package translate.models

import com.raltevo.StringResourceIds

/**
 * The languages the translator offers: the translation code (the on-device engine's two-letter
 * code) and the string resource with its display name. The order is the one the spinners show and
 * the one TranslatePrefs stores indexes into.
 */
enum class Language(val code: String, val nameRes: Int) {
    /**
     * The constants run alphabetically by English name, from AFRIKAANS at index 0 to WELSH at
     * index 58; a new language added at the end leaves every saved index valid.
     */
    AFRIKAANS("af", StringResourceIds.tr_afrikans),
    ALBANIAN("sq", StringResourceIds.tr_albanian),
    ARABIC("ar", StringResourceIds.tr_arabic),
    BELARUSIAN("be", StringResourceIds.tr_belarusian),
    BENGALI("bn", StringResourceIds.tr_bengali),
    BULGARIAN("bg", StringResourceIds.tr_bulgarian),
    CATALAN("ca", StringResourceIds.tr_catalan),
    /**
     * Its flag file is "zh.svg", since flagCode only appends ".svg" to the code.
     */
    CHINESE("zh", StringResourceIds.tr_chinese),
    CROATIAN("hr", StringResourceIds.tr_croatian),
    CZECH("cs", StringResourceIds.tr_czech),
    DANISH("da", StringResourceIds.tr_danish),
    DUTCH("nl", StringResourceIds.tr_dutch),
    /**
     * ENGLISH sits at index 12; inserting any constant above it would make a saved 12 read as
     * DUTCH instead.
     */
    ENGLISH("en", StringResourceIds.tr_english),
    ESPERANTO("eo", StringResourceIds.tr_esperanto),
    ESTONIAN("et", StringResourceIds.tr_estonian),
    FINNISH("fi", StringResourceIds.tr_finnish),
    FRENCH("fr", StringResourceIds.tr_french),
    GALICIAN("gl", StringResourceIds.tr_galician),
    GEORGIAN("ka", StringResourceIds.tr_georgian),
    GERMAN("de", StringResourceIds.tr_german),
    GREEK("el", StringResourceIds.tr_greek),
    GUJARATI("gu", StringResourceIds.tr_gujarati),
    HAITIAN("ht", StringResourceIds.tr_haitian),
    HEBREW("he", StringResourceIds.tr_hebrew),
    HINDI("hi", StringResourceIds.tr_hindi),
    HUNGARIAN("hu", StringResourceIds.tr_hungarian),
    ICELANDIC("is", StringResourceIds.tr_icelandic),
    INDONESIAN("id", StringResourceIds.tr_indonesian),
    IRISH("ga", StringResourceIds.tr_irish),
    ITALIAN("it", StringResourceIds.tr_italian),
    JAPANESE("ja", StringResourceIds.tr_japanese),
    KANNADA("kn", StringResourceIds.tr_kannada),
    KOREAN("ko", StringResourceIds.tr_korean),
    LATVIAN("lv", StringResourceIds.tr_latvian),
    LITHUANIAN("lt", StringResourceIds.tr_lithuanian),
    MACEDONIAN("mk", StringResourceIds.tr_macedonian),
    MALAY("ms", StringResourceIds.tr_malay),
    MALTESE("mt", StringResourceIds.tr_maltese),
    MARATHI("mr", StringResourceIds.tr_marathi),
    NORWEGIAN("no", StringResourceIds.tr_norwegian),
    PERSIAN("fa", StringResourceIds.tr_persian),
    POLISH("pl", StringResourceIds.tr_polish),
    PORTUGUESE("pt", StringResourceIds.tr_portuguese),
    ROMANIAN("ro", StringResourceIds.tr_romanian),
    RUSSIAN("ru", StringResourceIds.tr_russian),
    SLOVAK("sk", StringResourceIds.tr_slovak),
    SLOVENIAN("sl", StringResourceIds.tr_slovenian),
    SPANISH("es", StringResourceIds.tr_spanish),
    SWAHILI("sw", StringResourceIds.tr_swahili),
    SWEDISH("sv", StringResourceIds.tr_swedish),
    TAGALOG("tl", StringResourceIds.tr_tagalog),
    TAMIL("ta", StringResourceIds.tr_tamil),
    TELUGU("te", StringResourceIds.tr_telugu),
    THAI("th", StringResourceIds.tr_thai),
    TURKISH("tr", StringResourceIds.tr_turkish),
    UKRAINIAN("uk", StringResourceIds.tr_ukrainian),
    URDU("ur", StringResourceIds.tr_urdu),
    VIETNAMESE("vi", StringResourceIds.tr_vietnamese),
    WELSH("cy", StringResourceIds.tr_welsh);

    /** The same name resource, under the name the keyboard adapters read. */
    val nameResId: Int get() = nameRes

    /** The flag picture's file name under assets/flags, shown by the keyboard's language lists. */
    val flagCode: String get() = "$code.svg"

    /**
     * values() returns a new array on each call, so a caller may reorder the result of all()
     * without touching the enum.
     */
    companion object {
        /**
         * Lets Java callers write Language.all() without naming the companion.
         */
        @JvmStatic
        fun all(): Array<Language> = values()
    }
}
