/*
 * Implements FavouriteDao over a RoomDatabase: the constructor builds an insertion adapter and a
 * shared delete statement once, and each write method runs its statement inside its own
 * transaction. getFavourites does not query at once; it hands a Callable to the invalidation
 * tracker, which runs it while the LiveData is observed and again after changes to
 * ringtone_favourites. The acquired query object lives as long as that Callable and is released in
 * its finalize.
 */
package ringtone.favourites;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evnelia.data.model.RingtoneModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * FavouriteDao on the ringtone_favourites table of FavouritesDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDaoImpl implements FavouriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RingtoneModel> __insertionAdapterOfRingtoneModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  public FavouriteDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRingtoneModel = new EntityInsertionAdapter<RingtoneModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a constraint conflict fails the statement and throws, instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `ringtone_favourites` (`categoryKey`,`ringtoneName`,`ringtoneUrl`,`_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RingtoneModel entity) {
        // Placeholders bind in column order 1 to 4; only _id gets a null check, the three text
        // columns go straight to bindString.
        statement.bindString(1, entity.getCategoryKey());
        statement.bindString(2, entity.getRingtoneName());
        statement.bindString(3, entity.getRingtoneUrl());
        if (entity.get_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM ringtone_favourites WHERE ringtoneUrl = ?";
      }
    };
  }

  @Override
  public void insert(final RingtoneModel model) {
    // Fails fast when called inside a suspending transaction; begin, set-successful, end commits
    // only when the insert returns without throwing, otherwise endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingtoneModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUrl(final String url) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it returns for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    _stmt.bindString(1, url);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is ignored, so deleting a URL that has no row is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RingtoneModel>> getFavourites() {
    final String _sql = "SELECT * FROM ringtone_favourites";
    // Zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction; the table list tells the tracker
    // which changes trigger call() again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ringtone_favourites"}, false, new Callable<List<RingtoneModel>>() {
      @Override
      public List<RingtoneModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run and throw if a column is absent.
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryKey");
          final int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneName");
          final int _cursorIndexOfRingtoneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<RingtoneModel> _result = new ArrayList<RingtoneModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Three columns go through the constructor and _id through its setter; a NULL _id
            // stays null instead of becoming 0.
            final RingtoneModel _item = new RingtoneModel(_cursor.getString(_cursorIndexOfCategoryKey),
                _cursor.getString(_cursorIndexOfRingtoneName), _cursor.getString(_cursorIndexOfRingtoneUrl));
            _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this Callable is garbage collected, because the LiveData
        // may rerun it any number of times before then.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: this DAO needs no type converters.
    return Collections.emptyList();
  }
}
