package com.alvolor.repo;

import O1.OpenHelper;
import O1.f_2;
import O1.q_2;

import Q1.DatabaseUtil;
import Q1.e_2;

import androidx.room.InvalidationTracker;

import dao.TranslateHistoryDao;
import dao.TranslateHistoryDaoImpl;

import observeModels.DatabaseOpenHelper;
import observeModels.SupportDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TranslateHistoryDatabase_Impl extends TranslateHistoryDatabase {
    /**
     * Volatile so the unlocked null check only ever sees a fully built DAO.
     */
    private volatile TranslateHistoryDao translateHistoryDao;


    @Override
    public TranslateHistoryDao historyDao() {
        // Once the DAO exists, callers return it without taking the lock.
        if (translateHistoryDao != null) {
            return translateHistoryDao;
        } else {
            // Checked again under the lock so that concurrent first callers share one DAO
            // instance.
            synchronized (this) {
                if (translateHistoryDao == null) {
                    translateHistoryDao = new TranslateHistoryDaoImpl(this);
                }
                return translateHistoryDao;
            }
        }
    }

    @Override
    protected InvalidationTracker g() {
        // Both maps are empty because there are no shadow tables or views, so only
        // translate_history is watched.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "translate_history");
    }

    @Override
    protected DatabaseOpenHelper h(f_2 config) {
        final OpenHelper _openHelper = new OpenHelper(config, new OpenHelper.OpenCallback(1) {
            @Override
            public void createAllTables(SupportDatabase _db) {
                // These columns must match those checked in onValidateSchema, or that check
                // reports a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `translate_history` (`srcText` TEXT NOT NULL, `targetText` TEXT NOT NULL, `isFav` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must be the same string as the first hash passed to the helper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58f2756b6bf8d455ab53ff3f83cbae96')");
            }

            @Override
            public void dropAllTables(SupportDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `translate_history`");
                // The callback list may be null, and when present each callback runs in list order
                // after the table is dropped.
                if (TranslateHistoryDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = TranslateHistoryDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((q_2.b_2) TranslateHistoryDatabase_Impl.this.h.get(_i)).b(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportDatabase _db) {
                if (TranslateHistoryDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = TranslateHistoryDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((q_2.b_2) TranslateHistoryDatabase_Impl.this.h.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportDatabase _db) {
                // The database is stored before v and the callbacks run, so they see it already
                // assigned.
                TranslateHistoryDatabase_Impl.this.a = _db;
                TranslateHistoryDatabase_Impl.this.v(_db);
                if (TranslateHistoryDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = TranslateHistoryDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((q_2.b_2) TranslateHistoryDatabase_Impl.this.h.get(_i)).c(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportDatabase _db) {
                DatabaseUtil.afterMigrate(_db);
            }

            // Compares the table found in the database with the expected schema.
            @Override
            public OpenHelper.ValidationResult onValidateSchema(SupportDatabase _db) {
                final HashMap _columnsTranslateHistory = new HashMap<>(4);
                _columnsTranslateHistory.put("srcText", new e_2.a_2("srcText", "TEXT", true, 0, null, 1));
                _columnsTranslateHistory.put("targetText", new e_2.a_2("targetText", "TEXT", true, 0, null, 1));
                _columnsTranslateHistory.put("isFav", new e_2.a_2("isFav", "INTEGER", true, 0, null, 1));
                _columnsTranslateHistory.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysTranslateHistory = new HashSet<>(0);
                final HashSet _indicesTranslateHistory = new HashSet<>(0);
                final e_2 _infoTranslateHistory = new e_2("translate_history", _columnsTranslateHistory, _foreignKeysTranslateHistory, _indicesTranslateHistory);
                final e_2 _existingTranslateHistory = e_2.a(_db, "translate_history");
                // Any difference from the expected columns, foreign keys or indices fails, and the
                // message lists both layouts.
                if (!_infoTranslateHistory.equals(_existingTranslateHistory)) {
                    return new OpenHelper.ValidationResult(false, "translate_history(com.alvolor.repo.TranslateHistory).\n"
                            + " Expected:\n" + _infoTranslateHistory + "\n"
                            + " Found:\n" + _existingTranslateHistory);
                }
                return new OpenHelper.ValidationResult(true, null);
            }
        }, "58f2756b6bf8d455ab53ff3f83cbae96", "43a7e9baefa9005b0bed9f799c4e5a1c");
        final DatabaseOpenHelper.OpenHelperConfiguration _sqLiteConfig = DatabaseOpenHelper.OpenHelperConfiguration.builder(config.a)
                .name(config.b)
                .callback(_openHelper)
                .build();
        return config.c.create(_sqLiteConfig);
    }

    @Override
    public List j(Map autoMigrationSpecs) {
        // No auto migrations are defined, so both this list and the spec set below are empty.
        return Arrays.asList(new P1.a_2[0]);
    }

    @Override
    public Set o() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> p() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Converters are registered under the DAO class, not the database class.
        _typeConvertersMap.put(TranslateHistoryDao.class, TranslateHistoryDaoImpl.getConverters());
        return _typeConvertersMap;
    }
}
