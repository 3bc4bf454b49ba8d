/*
 * Wraps the phrase DAO in one shared instance: writes launch on the IO dispatcher and return at
 * once, while reads run on the caller's thread or come back as LiveData. Favorites sit inside the
 * phrases of a stored category, so a toggle reloads the categories, edits one phrase and writes
 * that category back, with a mutex running toggles one at a time.
 */
package com.ixmevel.repo.db

import android.content.Context
import androidx.lifecycle.LiveData
import com.ixmevel.model.Category
import com.ixmevel.model.Favorite
import dao.PhraseDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PhraseRepository (private val context: Context) {
    companion object {
        @Volatile
        private var instance: PhraseRepository? = null

        @Synchronized
        fun getInstance(context: Context) : PhraseRepository = instance ?: PhraseRepository(context).also { instance = it }
    }

    private val phraseDao: PhraseDao = PhraseDatabase.getDatabase(context).phraseDao()
    private val favoriteMutex = Mutex()

    /**
     * The caller gets no result or error, and a read made right after may run before this insert
     * has finished.
     */
    fun insertCategories(vararg list: Category) {
        CoroutineScope(Dispatchers.IO).launch {
            phraseDao.insertCategories(*list)
        }
    }

    /**
     * Queries on the calling thread with no dispatcher switch.
     */
    fun getCategories(cat: String): List<Category> {
        return phraseDao.getCategories(cat)
    }
    fun observeCategories(cat: String): LiveData<List<Category>> {
        return phraseDao.observeCategories(cat)
    }

    fun updateCategories(vararg list: Category) {
        CoroutineScope(Dispatchers.IO).launch {
            phraseDao.updateCategories(*list)
        }
    }

    /**
     * The first pass removes the favorite if any phrase already holds one with the same src and
     * target. Otherwise the second pass adds it to the first phrase whose map has src among its
     * values. Only one category is written, and nothing changes if no phrase matches.
     */
    fun toggleFavorite(cat: String, phrase: Favorite) {
        CoroutineScope(Dispatchers.IO).launch { favoriteMutex.withLock {
            val categories = phraseDao.getCategories(cat)
            // Buscar si ya es favorito en alguna frase
            for (category in categories) {
                for (p in category.phrases) {
                    val isFav = p.favorites?.any { it.src == phrase.src && it.target == phrase.target } ?: false
                    if (isFav) {
                        (p.favorites as ArrayList<Favorite>).remove(phrase)
                        phraseDao.updateCategory(category = category)
                        return@launch
                    }
                }
            }
            // No es favorito, buscar frase base y marcar como favorito
            for (category in categories) {
                for (p in category.phrases) {
                    val map = p.phraseMap
                    val src = map.containsValue(phrase.src)
                    if (src) {
                        if (p.favorites.isNullOrEmpty()) p.favorites = ArrayList()
                        (p.favorites as ArrayList<Favorite>).add(phrase)
                        phraseDao.updateCategory(category = category)
                        return@launch
                    }
                }
            }
        } }
    }
}
