/*
 * Forwards the stored source or target country from PhrasePreferences to a callback, creating the
 * repository lazily on first use.
 */
package app.country

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.sync.PhrasePreferences
import com.ixmevel.model.Country
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CountryViewModel(app: Application) : AndroidViewModel(app) {

    private val repository by lazy { PhrasePreferences.getOrCreate(app) }

    /**
     * Each call adds another collector that runs until the view model is cleared, so calling it
     * repeatedly delivers every change once per call.
     */
    fun loadCountries(isTarget: Boolean, onCountries: (Country) -> Unit) {
        viewModelScope.launch {
            if (isTarget) {
                repository.targetCountryFlow.collectLatest {
                    onCountries(it)
                }
            } else {
                repository.sourceCountryFlow.collectLatest {
                    onCountries(it)
                }
            }
        }
    }
}
