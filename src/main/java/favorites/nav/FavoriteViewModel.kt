/*
 * Lets the UI toggle a favorite and observe a category's favorites, passing both to a
 * PhraseRepository singleton that is fetched from the application only on first use.
 */
package favorites.nav

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixmevel.model.Favorite
import com.ixmevel.repo.db.PhraseRepository

internal class FavoriteViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repository: PhraseRepository by lazy {
        PhraseRepository.getInstance(app)
    }

    fun addFavorite(cat: String, phrase: Favorite) {
        repository.toggleFavorite(cat, phrase)
    }

    fun observeFavorites(cat: String) = repository.observeCategories(cat)
}
