/*
 * Reads and writes phrasebook categories of one mode, either as a blocking list or as LiveData of
 * the same query, plus insert and update calls.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmevel.model.Category

/**
 * The phrasebook's categories, kept apart by mode ("allPhrases" or "allWords").
 */
@Dao
interface PhraseDao {
    /**
     * Replace means a category whose id is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategories(vararg categories: Category)

    @Query("SELECT * FROM Category WHERE mode = :mode")
    fun getCategories(mode: String): List<Category>

    @Query("SELECT * FROM Category WHERE mode = :mode")
    fun observeCategories(mode: String): LiveData<List<Category>>

    @Update
    fun updateCategories(vararg categories: Category)

    @Update
    fun updateCategory(category: Category)
}
