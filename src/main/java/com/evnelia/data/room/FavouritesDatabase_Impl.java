package com.evnelia.data.room;

import O1.q_2;
import O1.s_2;

import S1.g_2;
import S1.h_2;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import dao.FavouriteDao;
import dao.FavouriteDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouritesDatabase_Impl extends FavouritesDatabase {
  // Volatile so that the double-checked creation in favouritesDao hands other threads a fully
  // built DAO.
  private volatile FavouriteDao _favouriteDao;

  @Override
  @NonNull
  protected h_2 h(@NonNull final O1.f_2 config) {
    // The CREATE statement in a and the expected columns in g describe the same table; change them
    // together or g reports a mismatch on open.
    final s_2 _openHelper = new s_2(config, new s_2.b_2(2) {
      @Override
      public void a(@NonNull final g_2 db) {
        // The three text columns are NOT NULL; _id is the only nullable column and the primary
        // key, which matches the flags passed for each column in g.
        db.x("CREATE TABLE IF NOT EXISTS `ringtone_favourites` (`categoryKey` TEXT NOT NULL, `ringtoneName` TEXT NOT NULL, `ringtoneUrl` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string is the same literal as the first string passed after the callback
        // below; keep the two equal.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a6e728677cc3a19a81ce65a1e8278b0')");
      }

      @Override
      public void b(@NonNull final g_2 db) {
        // The table is dropped first, then every registered callback in h sees the emptied
        // database; h may be null, so each loop is guarded.
        db.x("DROP TABLE IF EXISTS `ringtone_favourites`");
        if (FavouritesDatabase_Impl.this.h != null) {
          final int _size = FavouritesDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((q_2.b_2) FavouritesDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      public void c(@NonNull final g_2 db) {
        if (FavouritesDatabase_Impl.this.h != null) {
          final int _size = FavouritesDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((q_2.b_2) FavouritesDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(@NonNull final g_2 db) {
        // Keep this order: a holds db before v(db) runs and before the callbacks in h are told.
        FavouritesDatabase_Impl.this.a = db;
        FavouritesDatabase_Impl.this.v(db);
        if (FavouritesDatabase_Impl.this.h != null) {
          final int _size = FavouritesDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((q_2.b_2) FavouritesDatabase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void f(@NonNull final g_2 db) {
        Q1.b_2.a(db);
      }

      @Override
      public void e(@NonNull final g_2 db) {
      }

      @Override
      @NonNull
      public s_2.c_2 g(@NonNull final g_2 db) {
        // Sized for the four columns; each entry repeats the type and nullability given in the
        // CREATE statement in a.
        final HashMap<String, Q1.e_2.a_2> _columnsFavourites = new HashMap<String, Q1.e_2.a_2>(4);
        _columnsFavourites.put("categoryKey", new Q1.e_2.a_2("categoryKey", "TEXT", true, 0, null, 1));
        _columnsFavourites.put("ringtoneName", new Q1.e_2.a_2("ringtoneName", "TEXT", true, 0, null, 1));
        _columnsFavourites.put("ringtoneUrl", new Q1.e_2.a_2("ringtoneUrl", "TEXT", true, 0, null, 1));
        _columnsFavourites.put("_id", new Q1.e_2.a_2("_id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysFavourites = new HashSet(0);
        final HashSet _indicesFavourites = new HashSet(0);
        final Q1.e_2 _infoFavourites = new Q1.e_2("ringtone_favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
        final Q1.e_2 _existingFavourites = Q1.e_2.a(db, "ringtone_favourites");
        // On a mismatch the result is false and the message carries both the expected and the
        // found table description.
        if (!_infoFavourites.equals(_existingFavourites)) {
          return new s_2.c_2(false, "ringtone_favourites(com.evnelia.data.model.RingtoneModel).\n"
                  + " Expected:\n" + _infoFavourites + "\n"
                  + " Found:\n" + _existingFavourites);
        }
        return new s_2.c_2(true, null);
      }
    }, "7a6e728677cc3a19a81ce65a1e8278b0", "ae82c4beae7c619c76fc27be763c8380");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).c(config.b).b(_openHelper).a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ringtone_favourites is tracked; there are no shadow tables or views, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ringtone_favourites");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set o() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List j(@NonNull final Map autoMigrationSpecs) {
    // An empty array, so no automatic migrations are declared.
    final List<P1.a_2> _autoMigrations = Arrays.asList(new P1.a_2[0]);
    return _autoMigrations;
  }

  @Override
  public FavouriteDao favouritesDao() {
    // Double-checked locking: the unlocked read is the fast path, and the second check inside the
    // lock stops two racing threads from each creating a DAO.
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
