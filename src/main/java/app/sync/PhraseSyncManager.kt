/*
 * Downloads phrase and word category lists once the stored timestamp is at least seven days old,
 * and merges them into the local repository. syncIfStale watches the preferences timestamp flow
 * and, when it is stale, enqueues two Retrofit calls. Their callbacks hand each response to
 * handleResponse, which works on an IO coroutine. Categories already stored are matched by name
 * and only gain phrases they lack, while unknown categories are inserted whole. syncFlag and
 * syncedLists are shared by both calls, so the timestamp is saved only after both lists are
 * stored.
 */
package app.sync

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.ads.ui.StringResources
import app.theme.ThemeApplier
import com.ixmevel.model.Category
import com.ixmevel.model.Phrase
import com.ixmevel.repo.db.PhraseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Collections
import java.util.concurrent.TimeUnit

class PhraseSyncManager(private val context: Context) {

    companion object {
        @Volatile
        private var instance: PhraseSyncManager? = null
        @Synchronized
        fun obtain(ctx: Context): PhraseSyncManager {
            if (instance == null) {
                instance = PhraseSyncManager(ctx)
            }
            return instance!!
        }
    }

    suspend fun syncIfStale(prefs: PhrasePreferences, repo: PhraseRepository) {
        prefs.timestampFlow.collectLatest { timestamp ->
            val current = System.currentTimeMillis()
            // A timestamp eight days old gives a difference above seven days in milliseconds, so
            // both requests go out; a value saved afterwards is fresh and is skipped.
            if (current - timestamp >= TimeUnit.DAYS.toMillis(7) && !syncFlag) {
                requestPhrases(prefs, repo)
                requestWords(prefs, repo)
                // Set as soon as the calls are enqueued, not when they succeed, so this instance
                // never requests again even if a call fails.
                syncFlag = true
            }
        }
    }

    private fun requestPhrases(prefs: PhrasePreferences, repo: PhraseRepository) {
        ThemeApplier.ApiHolder.getInstance(context).phrases
            .enqueue(callbackWrapper(prefs, repo, true))
    }

    private fun requestWords(prefs: PhrasePreferences, repo: PhraseRepository) {
        ThemeApplier.ApiHolder.getInstance(context).words
            .enqueue(callbackWrapper(prefs, repo, false))
    }

    /**
     * isPhrases chooses the list name, which is both the repository query key and the mode given
     * to new categories.
     */
    private fun callbackWrapper(
        prefs: PhrasePreferences,
        repo: PhraseRepository,
        isPhrases: Boolean
    ) = object : Callback<List<Category>> {

        // Only a toast is shown; the name is not added to syncedLists.
        override fun onFailure(call: Call<List<Category>>, t: Throwable) {
            Toast.makeText(context, context.getString(StringResources.utils_error), Toast.LENGTH_SHORT).show()
        }

        override fun onResponse(call: Call<List<Category>>, resp: Response<List<Category>>) {
            handleResponse(prefs, resp, repo, if (isPhrases) "allPhrases" else "allWords")
        }
    }

    private fun handleResponse(
        prefs: PhrasePreferences,
        resp: Response<List<Category>>,
        repo: PhraseRepository,
        categoryName: String
    ) {
        // Each response gets its own scope on Dispatchers.IO, so repository reads and writes stay
        // off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (resp.isValidResponse()) {
                val existingCategories = repo.getCategories(categoryName)
                resp.body()!!.forEach { newCategory ->
                    // Categories and phrases from the API carry no mode, id or favourites, so they
                    // are matched by their names.
                    if (existingCategories.any { it.category == newCategory.category }) {
                        val updatedTranslations = hashMapOf<String, String>().apply {
                            CountryCatalog.countries.forEach {
                                put(it.lng, newCategory.categoryMap[it.lng].toString())
                            }
                        }
                        newCategory.phrases.forEach { newPhrase ->
                            val phraseMap = newPhrase.phraseMap
                            val phrase = newPhrase.phrase
                            // Holds one entry per CountryCatalog country, keyed by its lng; a
                            // language missing from phraseMap becomes the text "null".
                            val updatedTranslationsPhrase = hashMapOf<String, String>().apply {
                                CountryCatalog.countries.forEach {
                                    put(it.lng, phraseMap[it.lng].toString())
                                }
                            }
                            val newUpdatedPhrase = Phrase(phrase, updatedTranslationsPhrase)
                            // This searches every stored category in the list, so a phrase text
                            // already stored under another category is not added here.
                            val isExisting = existingCategories.any {
                                it.phrases.any { stored -> stored.phrase == phrase }
                            }
                            if (!isExisting) {
                                val existingCategory = existingCategories.find { it.category == newCategory.category }
                                (existingCategory?.phrases as ArrayList<Phrase>).add(newUpdatedPhrase)
                                repo.updateCategories(existingCategory)
                            }
                        }
                    } else {
                        // mode is set to the list name so that a later getCategories(categoryName)
                        // returns this category.
                        val newFullCategory = Category(
                            category = newCategory.category,
                            categoryMap = newCategory.categoryMap,
                            phrases = newCategory.phrases,
                            mode = categoryName
                        )
                        Log.d("****", "collectPhrasesAndWords: $newFullCategory")
                        repo.insertCategories(newFullCategory)
                    }
                }
                // Reached only for a successful, non-empty response. The shared timestamp is
                // saved once both lists have been stored, and a failure saves nothing, so the
                // next process retries.
                syncedLists.add(categoryName)
                // If phrases are stored first, the set holds only "allPhrases" and nothing is
                // saved; when words follow, both names are present and the timestamp is saved.
                if (syncedLists.containsAll(listOf("allPhrases", "allWords"))) {
                    prefs.saveDownloadedTimestamp()
                }
            }
        }
    }

    /**
     * True for a 2xx status with a body that is not null.
     */
    private fun Response<*>.isValidResponse() = isSuccessful && body() != null

    private var syncFlag = false

    /**
     * Synchronized because the two responses are handled on separate IO coroutines that may add
     * names at the same time.
     */
    private val syncedLists: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())
}
