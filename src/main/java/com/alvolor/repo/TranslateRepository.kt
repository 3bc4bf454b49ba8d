/*
 * Wraps the history DAO so callers can write translation history off the main thread and observe
 * it as LiveData. Each write launches a new coroutine on the IO dispatcher and returns at once.
 * Only insertWithCallback reports back, on the main thread, after its insert completes.
 */
package com.alvolor.repo

import android.app.Application
import androidx.lifecycle.LiveData
import history.TranslateHistoryDao
import history.TranslationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TranslateRepository(private var application: Application) {
    private val database = TranslateHistoryDatabase.getDatabase(application!!)
    private var historyDao: TranslateHistoryDao = database.historyDao()
    /**
     * Obtained once, when the repository is constructed.
     */
    internal val history: LiveData<List<TranslationRequest>> = historyDao.getAll()


    fun insertAll(vararg history: TranslationRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            historyDao.insertAll(*history)
        }
    }
    fun insertIfNew(vararg history: TranslationRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            // Only the first request's source and translated text are checked; if that pair
            // exists, none of the given requests are inserted. An empty call fails with an index
            // error inside the coroutine.
            val result = historyDao.exists(history[0].sourceText, history[0].translatedText)
            if(!result){
                historyDao.insertNew(*history)
            }
        }
    }

    fun insert(history: TranslationRequest) {
        insertWithCallback(history){

        }
    }

    fun insertWithCallback(
        history: TranslationRequest,
        onDone: ((Boolean) -> Unit)
    ) {

        val historyTranslateInstance = historyDao


        CoroutineScope(Dispatchers.IO).launch {
            historyTranslateInstance.insert(history)

            // onDone always receives true, and only once insert has returned; an exception from
            // insert means onDone is never called.
            CoroutineScope(Dispatchers.Main).launch {
                onDone(true)
            }
        }
    }

    internal fun getDao(): TranslateHistoryDao {
        return historyDao
    }


}
