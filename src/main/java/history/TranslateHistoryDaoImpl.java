/*
 * Carries out the history DAO on a RoomDatabase with three prepared statements, one each for
 * insert, update and delete. They are built once in the constructor and bound from an entity on
 * each call. Each write runs inside its own transaction, which is committed only when the
 * statement finishes without throwing. getAll returns LiveData whose query reruns whenever Room's
 * invalidation tracker sees translate_history change. exists runs a one-shot query on the calling
 * thread.
 */
package history;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The implementation of {@link TranslateHistoryDao} on the Room runtime (what Room's annotation
 * processor generates for it).
 */
public final class TranslateHistoryDaoImpl implements TranslateHistoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TranslationRequest> __insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<TranslationRequest> __deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<TranslationRequest> __updateAdapter;

    public TranslateHistoryDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<TranslationRequest>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite assigns the next id. An entity with
                // id 0 is added as a new row, while one with id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `translate_history` (`srcText`,`targetText`,`isFav`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull TranslationRequest entity) {
                statement.bindString(1, entity.getSourceText());
                statement.bindString(2, entity.getTranslatedText());
                // Booleans are stored as 1 or 0; getAll turns any non-zero value back into true.
                statement.bindLong(3, entity.isFavorite() ? 1 : 0);
                statement.bindLong(4, entity.getId());
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<TranslationRequest>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `translate_history` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull TranslationRequest entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<TranslationRequest>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The id is bound to both SET and WHERE with the same value, so the row keeps its
                // key; when no row matches, nothing changes.
                return "UPDATE OR ABORT `translate_history` SET `srcText` = ?,`targetText` = ?,`isFav` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull TranslationRequest entity) {
                statement.bindString(1, entity.getSourceText());
                statement.bindString(2, entity.getTranslatedText());
                statement.bindLong(3, entity.isFavorite() ? 1 : 0);
                statement.bindLong(4, entity.getId());
                statement.bindLong(5, entity.getId());
            }
        };
    }

    @Override
    public void insertAll(TranslationRequest... history) {
        // Room's check that this blocking write is not issued from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(history);
            // Without this mark endTransaction rolls back. An exception from insert skips it, so
            // none of the given entities is kept.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertNew(TranslationRequest... history) {
        // Uses the same statement and transaction as insertAll.
        insertAll(history);
    }

    @Override
    public void insert(TranslationRequest history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(TranslationRequest history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE keyed by its id.
            __updateAdapter.handle(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(TranslationRequest history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Only the id is read from the entity; the other fields need not match the stored row.
            __deletionAdapter.handle(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<TranslationRequest>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM translate_history ORDER BY id DESC", 0);
        // false means the query is not wrapped in a transaction. The callable runs again each time
        // translate_history is invalidated while the LiveData is observed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"translate_history"}, false, () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Columns are looked up by name, so the order in which SELECT * returns them does
                // not matter; a missing column throws.
                final int _src = CursorUtil.getColumnIndexOrThrow(_cursor, "srcText");
                final int _target = CursorUtil.getColumnIndexOrThrow(_cursor, "targetText");
                final int _fav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
                final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final List<TranslationRequest> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new TranslationRequest(_cursor.getString(_src), _cursor.getString(_target),
                            _cursor.getInt(_fav) != 0, _cursor.getInt(_id)));
                }
                return _result;
            } finally {
                _cursor.close();
            }
        });
    }

    @Override
    public boolean exists(String sourceText, String translatedText) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT EXISTS(SELECT 1 FROM translate_history WHERE srcText = ? AND targetText = ?)", 2);
        _statement.bindString(1, sourceText);
        _statement.bindString(2, translatedText);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // EXISTS yields one row holding 0 or 1, and an empty cursor still reads as false.
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            // release hands the query object back to Room's pool.
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getConverters() {
        // This DAO uses no type converters.
        return Collections.emptyList();
    }
}
