/*
 * Declares the Room queries and writes on saved translations; getAll is observed as LiveData and
 * the other calls block the calling thread.
 */
package history

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Room access to translate_history, newest entry first. Implemented by TranslateHistoryDaoImpl.
 */
@Dao
interface TranslateHistoryDao {
    @Query("SELECT * FROM translate_history ORDER BY id DESC")
    fun getAll(): LiveData<List<TranslationRequest>>

    /**
     * Matches the exact text in both columns and is true when at least one such row exists.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM translate_history WHERE srcText = :sourceText AND targetText = :translatedText)")
    fun exists(sourceText: String, translatedText: String): Boolean

    /**
     * REPLACE overwrites a row with the same id, and an id of 0 gets a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg history: TranslationRequest)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNew(vararg history: TranslationRequest)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: TranslationRequest)

    @Update
    fun update(history: TranslationRequest)

    @Delete
    fun delete(history: TranslationRequest)
}
