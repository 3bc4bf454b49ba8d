/*
 * Holds the phrase screen's state. It exposes the stored source and target country flows as
 * LiveData and swaps the category list whenever categoryTrigger changes. Favorite toggles, syncs
 * and language-pair saves all run in viewModelScope.
 */
package phrase.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.sync.PhrasePreferences
import app.sync.PhraseSyncManager
import com.ixmevel.model.Category
import com.ixmevel.model.Country
import com.ixmevel.model.Favorite
import com.ixmevel.repo.db.PhraseRepository
import kotlinx.coroutines.launch

class PhraseViewModel(private val app: Application) : AndroidViewModel(app) {
    private val database by lazy { PhraseRepository.getInstance(app) }
    private val phraseRepository by lazy { PhraseSyncManager.obtain(app) }
    private val countryRepository by lazy { PhrasePreferences.getOrCreate(app) }

    /**
     * Reading countryRepository here forces its lazy initializer during construction, so only
     * database and phraseRepository are truly deferred.
     */
    val allCountriesLive  = countryRepository.sourceCountryFlow.asLiveData()
    val favoriteCountriesLive  = countryRepository.targetCountryFlow.asLiveData()
    private val recentCountriesLive  = countryRepository.tutorialShownFlow.asLiveData()
    val categoryTrigger  = MutableLiveData<String>("allPhrases")
    var currentCategory = "allPhrases"

    /**
     * switchMap runs only while observed. Each new category, starting with allPhrases, is recorded
     * in currentCategory and replaces the previous source with that category's database query.
     */
    val phrasesByCategory: LiveData<List<Category>> = categoryTrigger.switchMap { cat ->
        currentCategory = cat
        database.observeCategories(cat)
    }

    fun saveFavorite(cat: String, phrase: Favorite) {
        viewModelScope.launch {
            database.toggleFavorite(cat, phrase)
        }
    }

    fun refreshData() { viewModelScope.launch { phraseRepository.syncIfStale(countryRepository, database) } }

    fun setMode(mode: String) { categoryTrigger.value = mode }

    fun saveLanguagePair(source: Country?, target: Country?) {
        // Nothing is saved unless both countries are non-null. The source is written before the
        // target inside one coroutine.
        if (source != null && target != null) {
            viewModelScope.launch {
                countryRepository.saveSourceCountry(source)
                countryRepository.saveTargetCountry(target)
            }
        }
    }
}
