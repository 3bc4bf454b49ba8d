/*
 * Writes batches of chat messages and serves one conversation's messages as LiveData. insertAll
 * binds each Chat through the insertion adapter inside a single transaction, so a batch is stored
 * whole or rolled back. getChats binds the conversation uid into a pooled query once and gives it
 * to the invalidation tracker, which reruns the query whenever the chat table is invalidated.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrimex.model.Chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of ChatDao on the chat table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  public ChatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row whose id is already stored overwrite the old one; the column
        // order matches bind indices 1 to 5 below.
        return "INSERT OR REPLACE INTO `chat` (`id`,`sender`,`text`,`time`,`conversationUid`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Chat entity) {
        statement.bindLong(1, entity.id);
        // Sender and text may be null and are then stored as SQL NULL; time and conversationUid
        // are primitives bound as longs.
        if (entity.getSender() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSender());
        }
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        statement.bindLong(4, entity.getTime());
        statement.bindLong(5, entity.getConversationUid());
      }
    };
  }

  @Override
  public void insertAll(final List<Chat> chats) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, endTransaction runs without setTransactionSuccessful, so every message of
    // the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Chat>> getChats(final int conversationUid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat WHERE conversationUid = ? ORDER BY time ASC", 1);
    _statement.bindLong(1, conversationUid);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chat"}, false, new Callable<List<Chat>>() {
      @Override
      public List<Chat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The id is not a constructor parameter, so it is set from its own column after the
            // object is built.
            final Chat _item = new Chat(
                _cursor.getString(_cursor.getColumnIndexOrThrow("sender")),
                _cursor.getString(_cursor.getColumnIndexOrThrow("text")),
                _cursor.getLong(_cursor.getColumnIndexOrThrow("time")),
                _cursor.getInt(_cursor.getColumnIndexOrThrow("conversationUid")));
            _item.id = _cursor.getInt(_cursor.getColumnIndexOrThrow("id"));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The one statement serves every rerun of call, so it goes back to the pool only when this
        // callable is collected.
        _statement.release();
      }
    });
  }
}
