/*
 * Stores, deletes and observes messenger conversations. Insert and delete each run one adapter
 * call inside their own transaction, which is rolled back if the call throws. getAll and
 * getByPackages build a pooled query and pass it to observe. observe returns LiveData that the
 * invalidation tracker refreshes when the conversation table changes, mapping each row back to a
 * Conversation with its uid and optional icon.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrimex.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of ConversationDao on the conversation table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  private final EntityDeletionOrUpdateAdapter<Conversation> __deletionAdapterOfConversation;

  public ConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a second insert with an existing uid overwrite that conversation; time
        // and unreadCount are bound as integers.
        return "INSERT OR REPLACE INTO `conversation` (`uid`,`title`,`text`,`time`,`unreadCount`,`packageName`,`largeIcon`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Conversation entity) {
        statement.bindLong(1, entity.uid);
        bindNullable(statement, 2, entity.getTitle());
        bindNullable(statement, 3, entity.getText());
        statement.bindLong(4, entity.getTime());
        statement.bindLong(5, entity.getUnreadCount());
        bindNullable(statement, 6, entity.getPackageName());
        // The icon is an optional byte array kept as a BLOB, or NULL when absent.
        if (entity.getLargeIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindBlob(7, entity.getLargeIcon());
        }
      }
    };
    this.__deletionAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is matched on uid alone, so the other fields of the passed Conversation play no
        // part.
        return "DELETE FROM `conversation` WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Conversation entity) {
        statement.bindLong(1, entity.uid);
      }
    };
  }

  // Used for the three text columns: a null string is bound as SQL NULL instead of being passed to
  // bindString.
  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void insert(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row with this uid; a uid that is not stored matches nothing and leaves
      // the table unchanged.
      __deletionAdapterOfConversation.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Conversation>> getAll() {
    // The query has no arguments, so the pooled statement is acquired with zero bind slots.
    return observe(RoomSQLiteQuery.acquire("SELECT * FROM conversation ORDER BY time DESC", 0));
  }

  @Override
  public LiveData<List<Conversation>> getByPackages(final String[] packages) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM conversation WHERE packageName IN (");
    // One placeholder per package name; for example two packages give "IN (?,?)", filled at
    // indices 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, packages.length);
    _stringBuilder.append(") ORDER BY time DESC");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), packages.length);
    for (int _i = 0; _i < packages.length; _i++) {
      // Bind indices start at 1, hence _i + 1.
      _statement.bindString(_i + 1, packages[_i]);
    }
    return observe(_statement);
  }

  // The returned LiveData reruns call each time the conversation table is invalidated; the same
  // statement is reused across reruns until finalize releases it.
  private LiveData<List<Conversation>> observe(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"conversation"}, false, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL largeIcon is checked first and read as null, so conversations without an icon
            // keep a null array.
            final Conversation _item = new Conversation(
                _cursor.getString(_cursor.getColumnIndexOrThrow("title")),
                _cursor.getString(_cursor.getColumnIndexOrThrow("text")),
                _cursor.getLong(_cursor.getColumnIndexOrThrow("time")),
                _cursor.getInt(_cursor.getColumnIndexOrThrow("unreadCount")),
                _cursor.getString(_cursor.getColumnIndexOrThrow("packageName")),
                _cursor.isNull(_cursor.getColumnIndexOrThrow("largeIcon")) ? null : _cursor.getBlob(_cursor.getColumnIndexOrThrow("largeIcon")));
            // The uid is not a constructor parameter, so it is set from its own column after
            // construction.
            _item.uid = _cursor.getInt(_cursor.getColumnIndexOrThrow("uid"));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
