/*
 * Implements the Room database for translation history, with a single table, translate_history, at
 * schema version 1. historyDao lazily creates one shared DAO. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates that table and forwards lifecycle
 * events to registered callbacks. onOpen must store the database and start invalidation tracking
 * before those callbacks run. The remaining overrides report that there are no auto migrations and
 * which type converters the DAO needs.
 */
package com.alvolor.repo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import history.TranslateHistoryDao;
import history.TranslateHistoryDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TranslateHistoryDatabase_Impl extends TranslateHistoryDatabase {
    /**
     * Volatile so that the double-checked locking in historyDao hands other threads a fully built
     * DAO.
     */
    private volatile TranslateHistoryDao translateHistoryDao;


    @Override
    public TranslateHistoryDao historyDao() {
        // Lock-free fast path: once the DAO exists, every call returns that same instance.
        if (translateHistoryDao != null) {
            return translateHistoryDao;
        } else {
            synchronized (this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and taking the monitor.
                if (translateHistoryDao == null) {
                    translateHistoryDao = new TranslateHistoryDaoImpl(this);
                }
                return translateHistoryDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Only translate_history is cleared, and the false flag fits the table declaring no
        // foreign keys, matching the empty foreign-key set in onValidateSchema.
        performClear(false, "translate_history");
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so only
        // translate_history is watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "translate_history");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version; the two hash strings passed after the delegate are the ones
        // RoomOpenHelper checks against the row kept in room_master_table.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must match the columns built in
                // onValidateSchema, or validation fails when the database opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `translate_history` (`srcText` TEXT NOT NULL, `targetText` TEXT NOT NULL, `isFav` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash, which must equal the first hash given to
                // RoomOpenHelper or opening reports a schema mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58f2756b6bf8d455ab53ff3f83cbae96')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `translate_history`");
                // Callbacks run after the drop and are skipped entirely when mCallbacks is null.
                if (TranslateHistoryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TranslateHistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) TranslateHistoryDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (TranslateHistoryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TranslateHistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) TranslateHistoryDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Assigned first because the invalidation tracker and any user onOpen callback may
                // query through this database.
                TranslateHistoryDatabase_Impl.this.mDatabase = _db;
                TranslateHistoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TranslateHistoryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TranslateHistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) TranslateHistoryDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers after a migration so they cannot act on tables whose
                // layout changed.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the table found in the database with the expected schema.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, notNull, primary-key position, default value
                // and origin; only id has position 1, while 0 marks the others as outside the key.
                final HashMap<String, TableInfo.Column> _columnsTranslateHistory = new HashMap<>(4);
                _columnsTranslateHistory.put("srcText", new TableInfo.Column("srcText", "TEXT", true, 0, null, 1));
                _columnsTranslateHistory.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, 1));
                _columnsTranslateHistory.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1));
                _columnsTranslateHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTranslateHistory = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesTranslateHistory = new HashSet<>(0);
                final TableInfo _infoTranslateHistory = new TableInfo("translate_history", _columnsTranslateHistory, _foreignKeysTranslateHistory, _indicesTranslateHistory);
                // Reads the live table's columns, foreign keys and indices from SQLite, so an
                // extra column or a changed nullability makes the comparison fail.
                final TableInfo _existingTranslateHistory = TableInfo.read(_db, "translate_history");
                if (!_infoTranslateHistory.equals(_existingTranslateHistory)) {
                    // Both descriptions are embedded so that the expected and found schemas can be
                    // compared from the error text.
                    return new RoomOpenHelper.ValidationResult(false, "translate_history(com.alvolor.repo.TranslateHistory).\n"
                            + " Expected:\n" + _infoTranslateHistory + "\n"
                            + " Found:\n" + _existingTranslateHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "58f2756b6bf8d455ab53ff3f83cbae96", "43a7e9baefa9005b0bed9f799c4e5a1c");
        // The database file name comes from the configuration, and the configured factory chooses
        // the concrete SQLite helper.
        final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openHelper)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqLiteConfig);
    }

    @Override
    public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared, which matches the empty spec set returned just
        // below.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO class to the converter classes it requires, so they can be checked against
        // the converters supplied to the database.
        _typeConvertersMap.put(TranslateHistoryDao.class, TranslateHistoryDaoImpl.getConverters());
        return _typeConvertersMap;
    }
}
