/*
 * Declares the Room queries on ringtone_favourites; FavouriteDaoImpl implements them.
 */
package ringtone.favourites

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evnelia.data.model.RingtoneModel

@Dao
interface FavouriteDao {
    /**
     * LiveData lets Room rerun the select whenever the table changes, and the caller observes
     * instead of blocking.
     */
    @Query("SELECT * FROM ringtone_favourites")
    fun getFavourites(): LiveData<List<RingtoneModel>>

    @Insert
    fun insert(model: RingtoneModel)

    /**
     * Removes every row with that URL, none when no row matches.
     */
    @Query("DELETE FROM ringtone_favourites WHERE ringtoneUrl = :url")
    fun deleteByUrl(url: String)
}
