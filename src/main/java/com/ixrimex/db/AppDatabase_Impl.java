/*
 * Builds the open helper for the messenger store at schema version 1. The RoomOpenHelper delegate
 * creates, drops, validates and opens the conversation and chat tables, and the platform open
 * helper calls it when the file is created, opened or migrated. The invalidation tracker watches
 * both tables. Each DAO is built on its first request and reused after that. The schema does not
 * tie the two tables together: a chat row points at a conversation only through the value of
 * conversationUid, with no foreign key and no index.
 */
package com.ixrimex.db;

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

import dao.ChatDao;
import dao.ChatDao_Impl;
import dao.ConversationDao;
import dao.ConversationDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until the first conversationDao call. volatile lets the unlocked check see a DAO that
  // another thread has finished setting.
  private volatile ConversationDao _conversationDao;

  // Null until the first chatDao call. volatile is used for the same reason as for
  // _conversationDao.
  private volatile ChatDao _chatDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is compared with the file's version. The two hashes passed after the delegate are
    // the identity hash and a legacy hash, and Room accepts a file whose stored hash equals either
    // one.
    final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // uid is supplied by the caller, not generated, so a second insert with the same uid
        // collides with the stored row. title, text, packageName and the largeIcon bytes may be
        // null; time and unreadCount may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`uid` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `time` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `packageName` TEXT, `largeIcon` BLOB, PRIMARY KEY(`uid`))");
        // id is not generated either. Deleting a conversation leaves its chat rows in place,
        // because conversationUid matches a uid only by value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER NOT NULL, `sender` TEXT, `text` TEXT, `time` INTEGER NOT NULL, `conversationUid` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 stores the identity hash, which is checked each time the file
        // is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c1f0b6e2d8a4f5e9b7c6d5a4e3f2b1c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the app's tables. room_master_table stays, and createAllTables replaces its
        // row.
        db.execSQL("DROP TABLE IF EXISTS `conversation`");
        db.execSQL("DROP TABLE IF EXISTS `chat`");
        // After both drops, each registered callback is told once, in list order, that all stored
        // data is gone.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open connection for the queries that follow. The invalidation tracker is then
        // set up on it before the callbacks run.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected conversation columns. The last argument, 1, is the origin that
        // PhraseDatabase_Impl names TableInfo.CREATED_FROM_ENTITY.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(7);
        // uid is the only primary key column, at position 1.
        _columnsConversation.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsConversation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsConversation.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsConversation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsConversation.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
        _columnsConversation.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, 1));
        _columnsConversation.put("largeIcon", new TableInfo.Column("largeIcon", "BLOB", false, 0, null, 1));
        // Neither foreign keys nor indices are expected.
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, new HashSet(0), new HashSet(0));
        final TableInfo _existingConversation = TableInfo.read(db, "conversation");
        // conversation is checked first. On a mismatch the method returns at once and chat is not
        // checked.
        if (!_infoConversation.equals(_existingConversation)) {
          // When validation fails after a migration, RoomOpenHelper throws with this text, which
          // shows the expected and the found schema.
          return new RoomOpenHelper.ValidationResult(false, "conversation(com.ixrimex.model.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // The expected chat columns, listed in the same way as the conversation columns.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(5);
        _columnsChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChat.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
        _columnsChat.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsChat.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        // A plain NOT NULL integer, with no foreign key to conversation.
        _columnsChat.put("conversationUid", new TableInfo.Column("conversationUid", "INTEGER", true, 0, null, 1));
        final TableInfo _infoChat = new TableInfo("chat", _columnsChat, new HashSet(0), new HashSet(0));
        final TableInfo _existingChat = TableInfo.read(db, "chat");
        // A chat table that differs, or is missing, fails here even when conversation matched.
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "chat(com.ixrimex.model.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // Both tables matched the entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c1f0b6e2d8a4f5e9b7c6d5a4e3f2b1c", "9a8b7c6d5e4f3a2b1c0d9e8f7a6b5c4d");
    // Takes the name from the builder. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are observed, so a query over either one runs again after that table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation", "chat");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters, so both lists are empty.
    _typeConvertersMap.put(ConversationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no earlier version, so there are no auto-migration specs.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations. A change of version needs a manual migration or destructive fallback.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public void clearAllTables() {
    // Passes false because the schema has no foreign keys, then deletes every row of both tables.
    performClear(false, "conversation", "chat");
  }

  @Override
  public ConversationDao conversationDao() {
    // Double-checked locking: after the first call, callers return without taking the lock.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        // A second check under the lock stops two threads that both saw null from each building a
        // DAO.
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public ChatDao chatDao() {
    // The same double-checked locking as conversationDao, so each database has one ChatDao_Impl.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }
}
