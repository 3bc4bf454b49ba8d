/*
 * Reads and writes phrasebook categories, turning the map and phrase-list fields into JSON strings
 * on write and back on read. Insert and both update methods each wrap one adapter call in a
 * transaction, so a vararg batch commits together or rolls back. getCategories queries at once on
 * the calling thread and releases its statement right after; observeCategories gives the same
 * query to the invalidation tracker and keeps its statement until finalize. Both build rows
 * through readCategories.
 */
package dao;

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

import com.ixmevel.model.Category;
import com.ixmevel.model.Phrase;
import com.ixmevel.repo.db.converter.PhraseListConverter;
import com.ixmevel.repo.db.converter.StringMapConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of PhraseDao on the Category table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseDao_Impl implements PhraseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // The converters are fields, so both adapters and readCategories use the same instances.
  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  private final PhraseListConverter __phraseListConverter = new PhraseListConverter();

  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  public PhraseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database numbers the new row; any other
        // id is stored as given and, with OR REPLACE, overwrites a row that has it.
        return "INSERT OR REPLACE INTO `Category` (`category`,`categoryMap`,`phrases`,`mode`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Category entity) {
        bindCategory(statement, entity);
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement on a constraint failure; the id is both written at index 5
        // and matched at index 6.
        return "UPDATE OR ABORT `Category` SET `category` = ?,`categoryMap` = ?,`phrases` = ?,`mode` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Category entity) {
        bindCategory(statement, entity);
        // Index 6 is the WHERE id; bindCategory has already filled 1 to 5 in the same order as the
        // insert uses.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  // Shared by insert and update, whose statements list category, categoryMap, phrases, mode and id
  // at 1 to 5. bindString does not accept null, so category, mode and both converter results must
  // be non-null.
  private void bindCategory(final SupportSQLiteStatement statement, final Category entity) {
    statement.bindString(1, entity.getCategory());
    statement.bindString(2, __stringMapConverter.toJson3(entity.getCategoryMap()));
    statement.bindString(3, __phraseListConverter.toJson2(entity.getPhrases()));
    statement.bindString(4, entity.getMode());
    statement.bindLong(5, entity.getId());
  }

  @Override
  public void insertCategories(final Category... categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each category of the array is inserted in turn within this one transaction.
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategories(final Category... categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs once per category; a category whose id matches no row changes nothing.
      __updateAdapterOfCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategory(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Category> getCategories(final String mode) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Category WHERE mode = ?", 1);
    _statement.bindString(1, mode);
    // This read blocks the calling thread, so it is first checked not to run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readCategories(_cursor);
    } finally {
      _cursor.close();
      // Released straight after the cursor closes, because this statement serves a single read.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Category>> observeCategories(final String mode) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Category WHERE mode = ?", 1);
    _statement.bindString(1, mode);
    // The LiveData reruns call when the Category table is invalidated, reusing the statement bound
    // above.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Category"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readCategories(_cursor);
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

  private List<Category> readCategories(final Cursor _cursor) {
    // Column indices are looked up once before the loop and reused for each row.
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfCategoryMap = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMap");
    final int _cursorIndexOfPhrases = CursorUtil.getColumnIndexOrThrow(_cursor, "phrases");
    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
      // The stored JSON is turned back into the map and the phrase list by the same converter
      // instances that wrote it.
      final HashMap<String, String> _tmpCategoryMap = __stringMapConverter.fromJson2(_cursor.getString(_cursorIndexOfCategoryMap));
      final List<Phrase> _tmpPhrases = __phraseListConverter.fromJson(_cursor.getString(_cursorIndexOfPhrases));
      final String _tmpMode = _cursor.getString(_cursorIndexOfMode);
      final int _tmpId = _cursor.getInt(_cursorIndexOfId);
      _result.add(new Category(_tmpCategory, _tmpCategoryMap, _tmpPhrases, _tmpMode, _tmpId));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, since both converters are created as fields of this class.
    return Collections.emptyList();
  }
}
