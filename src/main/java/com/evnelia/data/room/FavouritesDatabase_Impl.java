/*
 * Backs the favourites database with one SQLite table, ringtone_favourites, at schema version 2.
 * createOpenHelper wraps a RoomOpenHelper delegate, which creates, drops, validates and opens that
 * table, in the helper made by the configured factory. On open the delegate stores the database in
 * mDatabase and starts the invalidation tracker, which watches only ringtone_favourites. Callbacks
 * in mCallbacks are told of create, open and destructive migration. favouritesDao builds one
 * FavouriteDaoImpl on first use and returns that same instance on every later call.
 */
package com.evnelia.data.room;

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

import ringtone.favourites.FavouriteDao;
import ringtone.favourites.FavouriteDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouritesDatabase_Impl extends FavouritesDatabase {
  // Volatile so that a DAO written under the lock in favouritesDao is seen fully built by threads
  // that read it without the lock.
  private volatile FavouriteDao _favouriteDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The CREATE statement in createAllTables and the expected columns in onValidateSchema describe the same table; change them
    // together or g reports a mismatch on open.
    final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The three text columns are NOT NULL; _id is the only nullable column and the primary
        // key, which matches the flags passed for each column in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ringtone_favourites` (`categoryKey` TEXT NOT NULL, `ringtoneName` TEXT NOT NULL, `ringtoneUrl` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // room_master_table keeps a single row, id 42, whose identity_hash is the same string
        // passed as the first hash argument to RoomOpenHelper. INSERT OR REPLACE overwrites that
        // row rather than adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a6e728677cc3a19a81ce65a1e8278b0')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The table is dropped first, then every registered callback in mCallbacks sees the emptied
        // database; mCallbacks may be null, so each loop is guarded.
        db.execSQL("DROP TABLE IF EXISTS `ringtone_favourites`");
        if (FavouritesDatabase_Impl.this.mCallbacks != null) {
          final int _size = FavouritesDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) FavouritesDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new database, so the tables already exist when each
      // callback's onCreate is called.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (FavouritesDatabase_Impl.this.mCallbacks != null) {
          final int _size = FavouritesDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) FavouritesDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keep this order: mDatabase holds db before internalInitInvalidationTracker(db) runs and before
        // the callbacks in mCallbacks are told.
        FavouritesDatabase_Impl.this.mDatabase = db;
        FavouritesDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (FavouritesDatabase_Impl.this.mCallbacks != null) {
          final int _size = FavouritesDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) FavouritesDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because createAllTables adds no triggers or views that a migration would need
      // to rebuild.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Sized for the four columns; each entry repeats the type and nullability given in the
        // CREATE statement in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsFavourites = new HashMap<String, TableInfo.Column>(4);
        // In each Column the third argument is the NOT NULL flag and the fourth is the primary-key
        // position. The three text columns are required and have position 0, and _id is the first
        // and only key column.
        _columnsFavourites.put("categoryKey", new TableInfo.Column("categoryKey", "TEXT", true, 0, null, 1));
        _columnsFavourites.put("ringtoneName", new TableInfo.Column("ringtoneName", "TEXT", true, 0, null, 1));
        _columnsFavourites.put("ringtoneUrl", new TableInfo.Column("ringtoneUrl", "TEXT", true, 0, null, 1));
        _columnsFavourites.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        // Both sets are empty, so the table read from disk must also have no foreign keys and no
        // indices, or the equals check below fails.
        final HashSet _foreignKeysFavourites = new HashSet(0);
        final HashSet _indicesFavourites = new HashSet(0);
        final TableInfo _infoFavourites = new TableInfo("ringtone_favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
        // TableInfo.read builds the same shape from the live database. Any difference in a
        // column's name, type, nullability or key position makes the result invalid, and the
        // message prints both shapes side by side.
        final TableInfo _existingFavourites = TableInfo.read(db, "ringtone_favourites");
        if (!_infoFavourites.equals(_existingFavourites)) {
          return new RoomOpenHelper.ValidationResult(false, "ringtone_favourites(com.evnelia.data.model.RingtoneModel).\n"
                  + " Expected:\n" + _infoFavourites + "\n"
                  + " Found:\n" + _existingFavourites);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7a6e728677cc3a19a81ce65a1e8278b0", "ae82c4beae7c619c76fc27be763c8380");
    // The delegate built above becomes the callback that the factory's helper calls to create,
    // open and migrate the file named by config.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker reports changes for
    // ringtone_favourites alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ringtone_favourites");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO interface, and lists whatever converters FavouriteDaoImpl reports that it
    // needs.
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so this class supplies no automatic steps for moving to version 2.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public void clearAllTables() {
    // false tells performClear that the schema has no foreign keys to handle while deleting. Only
    // the rows of ringtone_favourites are removed, and the table itself stays.
    performClear(false, "ringtone_favourites");
  }

  @Override
  public FavouriteDao favouritesDao() {
    // Double-checked locking. The unlocked read returns quickly once the DAO exists, and the
    // second check inside synchronized(this) keeps two threads that both saw null from each
    // building a FavouriteDaoImpl.
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDaoImpl(this);
        }
        return _favouriteDao;
      }
    }
  }
}
