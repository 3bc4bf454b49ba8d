package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvolor.repo.TranslateRepository
import history.TranslationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import translate.prefs.TranslatePrefs

/**
 * State of the text translation screen: the translation history (newest first) and the calls that
 * change it, the saved input-language position and the text shown for the current input.
 */
class TranslateViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = TranslateRepository(application)

    val historyItems: LiveData<List<TranslationRequest>> = repository.history

    private val translated = MutableLiveData<String>()
    val translatedText: LiveData<String> get() = translated

    val selectedIndex: LiveData<Int> = MutableLiveData(TranslatePrefs.create(application).inputIndex)

    /** Clearing the input clears the text shown for it. */
    fun onInputChanged(input: String) {
        if (input.isEmpty()) translated.value = ""
    }

    fun saveHistory(request: TranslationRequest) {
        repository.insert(request)
    }

    fun updateFavorite(request: TranslationRequest) {
        val dao = repository.getDao()
        CoroutineScope(Dispatchers.IO).launch {
            dao.update(request.copy(isFavorite = !request.isFavorite))
        }
    }

    fun deleteHistory(request: TranslationRequest) {
        val dao = repository.getDao()
        CoroutineScope(Dispatchers.IO).launch { dao.delete(request) }
    }
}
