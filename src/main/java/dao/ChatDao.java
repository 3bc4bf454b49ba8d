package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixrimex.model.Chat;

import java.util.List;

/**
 * The messages of the messenger's conversations, oldest first. A message stored again under the
 * same id replaces the earlier row.
 */
@Dao
public interface ChatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Chat> chats);

    @Query("SELECT * FROM chat WHERE conversationUid = :conversationUid ORDER BY time ASC")
    LiveData<List<Chat>> getChats(int conversationUid);
}
