/*
 * Builds the open helper for the phrase store at schema version 1. The RoomOpenHelper delegate
 * creates, drops, validates and opens the Category table, and the platform open helper calls it
 * when the file is created, opened or migrated. The invalidation tracker watches Category, so
 * observing queries run again after writes. phraseDao builds one PhraseDao_Impl on first use and
 * returns it from then on.
 */
package com.ixmevel.repo.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.PhraseDao;
import dao.PhraseDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of PhraseDatabase: one table, Category, whose phrase list and string map
 * are stored as JSON text (PhraseListConverter, StringMapConverter).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseDatabase_Impl extends PhraseDatabase {
  // Null until the first phraseDao call. volatile lets the unlocked check in phraseDao see a DAO
  // that another thread has finished setting.
  private volatile PhraseDao _phraseDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version 1 is compared with the file's version. A different version triggers
    // migrations, or dropAllTables and then createAllTables when destructive fallback is
    // configured.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so a row without a category, map, phrase list or mode fails to
        // insert. SQLite assigns id when it is left null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`category` TEXT NOT NULL, `categoryMap` TEXT NOT NULL, `phrases` TEXT NOT NULL, `mode` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room keeps its bookkeeping in room_master_table, apart from the app's tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 stores the identity hash, which is compared with the one given
        // below each time the file is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a934e5c52af15b2e8de4ca8e359452e4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the app's table. room_master_table stays, and createAllTables replaces its
        // row.
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        // Reads the callback list once, so every step of the loop uses the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Registered callbacks learn that all stored data has been dropped.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open connection for the queries that follow. The invalidation tracker is then
        // set up on it before the registered callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: the schema declares no FTS tables whose triggers would have to be restored.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected schema. Each column gives its name, SQLite type, not-null flag, position in
        // the primary key (0 for none, 1 for id), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsCategory.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryMap", new TableInfo.Column("categoryMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("phrases", new TableInfo.Column("phrases", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The entity declares no foreign keys and no indices, so both sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // Reads the table as it exists in the file. A missing table gives a TableInfo with no
        // columns, which never equals the expected one.
        final TableInfo _existingCategory = TableInfo.read(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          // When this check fails after a migration, RoomOpenHelper throws with this text, which
          // shows the expected and the found schema side by side.
          return new RoomOpenHelper.ValidationResult(false, "Category(com.ixmevel.model.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a934e5c52af15b2e8de4ca8e359452e4", "a934e5c52af15b2e8de4ca8e359452e4");
    // Takes the name from the builder. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder decides how the file is opened. The callback above drives
    // create, upgrade and open.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Category is observed, so queries over Category that return observable results run again
    // after it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category");
  }

  @Override
  public void clearAllTables() {
    // Passes false because the schema has no foreign keys, then deletes every Category row.
    performClear(false, "Category");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that each converter PhraseDao_Impl lists was supplied, and fails when one is
    // missing.
    _typeConvertersMap.put(PhraseDao.class, PhraseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no earlier version to migrate from, so there are no auto-migration specs.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations. A change of version needs a manual migration or destructive fallback.
    return new ArrayList<Migration>();
  }

  @Override
  public PhraseDao phraseDao() {
    // Double-checked locking: after the first call, callers return without taking the lock.
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        // A second check under the lock stops two threads that both saw null from each building a
        // DAO.
        if(_phraseDao == null) {
          _phraseDao = new PhraseDao_Impl(this);
        }
        return _phraseDao;
      }
    }
  }
}
