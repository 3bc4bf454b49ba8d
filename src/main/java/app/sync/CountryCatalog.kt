package app.sync

import app.ads.ui.DrawableResources
import app.ads.ui.StringResources
import com.ixmevel.model.Country

/**
 * The 36 languages of the phrasebook, each with its title and flag, and the ones that text to
 * speech cannot speak.
 */
object CountryCatalog {
    val countries: List<Country> = listOf(
        Country("ar", StringResources.ph_ar_title, DrawableResources.ph_flag_arabic),
        Country("az", StringResources.ph_az_title, DrawableResources.ph_flag_azerbaijani),
        Country("be", StringResources.ph_be_title, DrawableResources.ph_flag_bengali),
        Country("de", StringResources.ph_de_title, DrawableResources.ph_flag_german),
        Country("el", StringResources.ph_el_title, DrawableResources.ph_flag_greek),
        Country("en", StringResources.ph_en_title, DrawableResources.ph_flag_english),
        Country("es", StringResources.ph_es_title, DrawableResources.ph_flag_spanish),
        Country("fa", StringResources.ph_fa_title, DrawableResources.ph_flag_persian),
        Country("fr", StringResources.ph_fr_title, DrawableResources.ph_flag_french),
        Country("gu", StringResources.ph_gu_title, DrawableResources.ph_flag_gujarati),
        Country("hi", StringResources.ph_hi_title, DrawableResources.ph_flag_indian),
        Country("in", StringResources.ph_in_title, DrawableResources.ph_flag_indonesian),
        Country("it", StringResources.ph_it_title, DrawableResources.ph_flag_italian),
        Country("iw", StringResources.ph_iw_title, DrawableResources.ph_flag_habrew),
        Country("ja", StringResources.ph_ja_title, DrawableResources.ph_flag_japanese),
        Country("ka", StringResources.ph_ka_title, DrawableResources.ph_flag_georgian),
        Country("km", StringResources.ph_km_title, DrawableResources.ph_flag_central_khmer),
        Country("ko", StringResources.ph_ko_title, DrawableResources.ph_flag_korean),
        Country("mn", StringResources.ph_mn_title, DrawableResources.ph_flag_mongolian),
        Country("mr", StringResources.ph_mr_title, DrawableResources.ph_flag_marathi),
        Country("ms", StringResources.ph_ms_title, DrawableResources.ph_flag_malay),
        Country("nl", StringResources.ph_nl_title, DrawableResources.ph_flag_dutch),
        Country("pa", StringResources.ph_pa_title, DrawableResources.ph_flag_punjabi),
        Country("pl", StringResources.ph_pl_title, DrawableResources.ph_flag_polish),
        Country("pt", StringResources.ph_pt_title, DrawableResources.ph_flag_portuguese),
        Country("ro", StringResources.ph_ro_title, DrawableResources.ph_flag_romanian),
        Country("ru", StringResources.ph_ru_title, DrawableResources.ph_flag_russian),
        Country("sr", StringResources.ph_sr_title, DrawableResources.ph_flag_serbian),
        Country("sw", StringResources.ph_sw_title, DrawableResources.ph_flag_swahili),
        Country("ta", StringResources.ph_ta_title, DrawableResources.ph_flag_tamil),
        Country("th", StringResources.ph_th_title, DrawableResources.ph_flag_thai),
        Country("tr", StringResources.ph_tr_title, DrawableResources.ph_flag_turkish),
        Country("ur", StringResources.ph_ur_title, DrawableResources.ph_flag_urdu),
        Country("uz", StringResources.ph_uz_title, DrawableResources.ph_flag_uzbek),
        Country("vi", StringResources.ph_vi_title, DrawableResources.ph_flag_vietnamese),
        Country("zh", StringResources.ph_zh_title, DrawableResources.ph_flag_chinese)
    )

    /** The language codes of [countries]. */
    val languages: List<String> = countries.map { it.lng }

    /** Languages with no text-to-speech voice: their sound icons are greyed and a tap shows ph_error_speaking. */
    val unsupportedLngs: List<String> = listOf("az", "be", "fa", "ka", "mn", "uz")
}
