/*
 * Language code with title and flag resource ids.
 */
package com.ixmevel.model

import androidx.annotation.Keep
import app.ads.ui.DrawableResources
import app.ads.ui.StringResources
import app.sync.CountryCatalog

@Keep
data class Country(
    val lng: String,
    val title: Int,
    val flag: Int
) {
    companion object {
        /**
         * Matches on lng in the catalog, ignoring the passed flag; an unmatched code falls back to
         * the English flag, as getTitleFor does for titles.
         */
        fun getFlagFor(country: Country): Int {
            return CountryCatalog.countries.find { it.lng == country.lng }?.flag
                ?: DrawableResources.ph_flag_english
        }

        fun getTitleFor(country: Country): Int {
            return CountryCatalog.countries.find { it.lng == country.lng }?.title
                ?: StringResources.ph_en_title
        }
    }
}
