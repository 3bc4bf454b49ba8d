package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixrimex.model.Conversation;

import java.util.List;

/**
 * The messenger's conversations, newest first. A conversation stored again under the same uid
 * replaces the earlier row.
 */
@Dao
public interface ConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Conversation conversation);

    @Delete
    void delete(Conversation conversation);

    @Query("SELECT * FROM conversation ORDER BY time DESC")
    LiveData<List<Conversation>> getAll();

    @Query("SELECT * FROM conversation WHERE packageName IN (:packages) ORDER BY time DESC")
    LiveData<List<Conversation>> getByPackages(String[] packages);
}
