/*
 * Sets up the SQLite storage behind AppDatabase: it creates four tables, checks a database's
 * tables against the expected column layout, and hands out one lazily built DAO object per table.
 * createOpenHelper wraps a RoomOpenHelper delegate around the SQLite helper made by the
 * configuration's factory, and that delegate owns table creation, dropping, schema checks and the
 * open hook. The open hook stores the handle and starts the invalidation tracker, which
 * createInvalidationTracker builds over the same four table names. Each DAO is constructed with
 * this database, and all four getters lock on this instance.
 */
package com.free.fast.whatsweb.recover.data;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BackupMediaDao;
import dao.BackupMediaDao_Impl;
import dao.ChatSessionDao;
import dao.ChatSessionDao_Impl;
import dao.ReceivedMsgDao;
import dao.ReceivedMsgDao_Impl;
import dao.SavedStatusMediaDao;
import dao.SavedStatusMediaDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set at most once by its getter while holding this instance's
   * lock; volatile lets the unlocked first read in the getter see a fully built object.
   */
  public volatile ReceivedMsgDao_Impl _receivedMsgDao;

  public volatile ChatSessionDao_Impl _chatSessionDao;

  public volatile BackupMediaDao_Impl _backupMediaDao;

  public volatile SavedStatusMediaDao_Impl _savedStatusMediaDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the first string after the delegate is the identity
    // hash and must stay equal to the value written into room_master_table in createAllTables, or
    // the stored and expected identities disagree when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _database = (SupportSQLiteDatabase) _db;
        // sender is the primary key, so the table holds one row per sender and SQLite rejects a
        // second row with the same sender unless the insert names a conflict clause; profile_path
        // is the only column here that may hold NULL.
        _database.execSQL("CREATE TABLE IF NOT EXISTS `chat_session_table` (`sender` TEXT NOT NULL, `avatar_str` TEXT NOT NULL, `profile_path` TEXT, `latest_msg` TEXT NOT NULL, `row_id` INTEGER NOT NULL, `date_str` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`sender`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the highest
        // row is deleted; every other column is NOT NULL, so a null value fails the insert.
        _database.execSQL("CREATE TABLE IF NOT EXISTS `received_msg_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT NOT NULL, `msg` TEXT NOT NULL, `row_id` INTEGER NOT NULL, `date_str` TEXT NOT NULL, `wa_deleted` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        // backup_media_table and saved_status_media_table share one column layout; the checks in
        // onValidateSchema repeat it, so a change to one needs the matching change in its check.
        _database.execSQL("CREATE TABLE IF NOT EXISTS `backup_media_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `length` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `type` TEXT NOT NULL, `uri_string` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `persist_flag` INTEGER NOT NULL)");
        _database.execSQL("CREATE TABLE IF NOT EXISTS `saved_status_media_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `length` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `type` TEXT NOT NULL, `uri_string` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `persist_flag` INTEGER NOT NULL)");
        // IF NOT EXISTS together with INSERT OR REPLACE on a fixed row id keeps exactly one
        // identity row, even when this runs on a file that already has the table.
        _database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebb297f2cdfc04fdb5351bc675d0a1bc')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _database = (SupportSQLiteDatabase) _db;
        // Only the four data tables are dropped; room_master_table and its identity row stay in
        // place.
        _database.execSQL("DROP TABLE IF EXISTS `chat_session_table`");
        _database.execSQL("DROP TABLE IF EXISTS `received_msg_table`");
        _database.execSQL("DROP TABLE IF EXISTS `backup_media_table`");
        _database.execSQL("DROP TABLE IF EXISTS `saved_status_media_table`");
        // Each registered callback gets only a non-null check here and no method of it is called;
        // a null entry throws NullPointerException after the tables are already dropped.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // Same non-null check as in dropAllTables; a null callback entry throws here before any
        // work on the new database.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored in mDatabase before internalInitInvalidationTracker and the
        // listeners run, so anything they read from mDatabase already holds this handle.
        AppDatabase_Impl.this.mDatabase = _db;
        // Starts change tracking on this handle so that later writes to the four tracked tables
        // can be reported to observers.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks are called in list order, each with the same handle that was just stored
            // in mDatabase.
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing is needed after migrations, since this database declares no views or FTS tables to
      // rebuild.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that FTS sync triggers do not fire while tables are
        // being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 8 equals the number of columns. Each Column takes name, type, not-null
        // flag, primary key position and default; for example sender is TEXT, not null, key
        // position 1, no default.
        final HashMap<String, TableInfo.Column> _columnsChatSessionTable = new HashMap<String, TableInfo.Column>(8);
        // Primary key position 1 marks sender as the first and only key column; every other column
        // uses 0, meaning it is not part of the key.
        _columnsChatSessionTable.put("sender", new TableInfo.Column("sender", "TEXT", true, 1, null, 1));
        _columnsChatSessionTable.put("avatar_str", new TableInfo.Column("avatar_str", "TEXT", true, 0, null, 1));
        // notNull is false here because the CREATE statement declares profile_path without NOT
        // NULL; changing either one alone makes the check fail.
        _columnsChatSessionTable.put("profile_path", new TableInfo.Column("profile_path", "TEXT", false, 0, null, 1));
        _columnsChatSessionTable.put("latest_msg", new TableInfo.Column("latest_msg", "TEXT", true, 0, null, 1));
        _columnsChatSessionTable.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 0, null, 1));
        _columnsChatSessionTable.put("date_str", new TableInfo.Column("date_str", "TEXT", true, 0, null, 1));
        _columnsChatSessionTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsChatSessionTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        // Empty sets, because the CREATE statement declares no foreign keys or indices; an index
        // added to the table without adding it here breaks equality.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatSessionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatSessionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatSessionTable = new TableInfo("chat_session_table", _columnsChatSessionTable, _foreignKeysChatSessionTable, _indicesChatSessionTable);
        // TableInfo.read loads the columns, foreign keys and indices that the database file
        // actually has, and equals compares that against the expected layout built above.
        final TableInfo _existingChatSessionTable = TableInfo.read(_db, "chat_session_table");
        // The check stops at the first table that differs and returns that result, so tables after
        // it are not examined on that call.
        if (!_infoChatSessionTable.equals(_existingChatSessionTable)) {
          // The message names the table, the entity class it maps to, and both layouts, so a
          // failing check shows expected and found side by side.
          return new RoomOpenHelper.ValidationResult(false, "chat_session_table(com.free.fast.whatsweb.recover.data.entity.ChatSession).\n"
                  + " Expected:\n" + _infoChatSessionTable + "\n"
                  + " Found:\n" + _existingChatSessionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsReceivedMsgTable = new HashMap<String, TableInfo.Column>(8);
        // id is key position 1 and not null, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
        // in the CREATE statement.
        _columnsReceivedMsgTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReceivedMsgTable.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, 1));
        _columnsReceivedMsgTable.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
        _columnsReceivedMsgTable.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 0, null, 1));
        _columnsReceivedMsgTable.put("date_str", new TableInfo.Column("date_str", "TEXT", true, 0, null, 1));
        // wa_deleted is stored as INTEGER and must be not null, matching its column definition.
        _columnsReceivedMsgTable.put("wa_deleted", new TableInfo.Column("wa_deleted", "INTEGER", true, 0, null, 1));
        _columnsReceivedMsgTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsReceivedMsgTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceivedMsgTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceivedMsgTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceivedMsgTable = new TableInfo("received_msg_table", _columnsReceivedMsgTable, _foreignKeysReceivedMsgTable, _indicesReceivedMsgTable);
        final TableInfo _existingReceivedMsgTable = TableInfo.read(_db, "received_msg_table");
        if (!_infoReceivedMsgTable.equals(_existingReceivedMsgTable)) {
          return new RoomOpenHelper.ValidationResult(false, "received_msg_table(com.free.fast.whatsweb.recover.data.entity.ReceivedMsg).\n"
                  + " Expected:\n" + _infoReceivedMsgTable + "\n"
                  + " Found:\n" + _existingReceivedMsgTable);
        }
        // Capacity 12 equals the twelve columns in backup_media_table's CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBackupMediaTable = new HashMap<String, TableInfo.Column>(12);
        _columnsBackupMediaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBackupMediaTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBackupMediaTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsBackupMediaTable.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
        _columnsBackupMediaTable.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        _columnsBackupMediaTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsBackupMediaTable.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsBackupMediaTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsBackupMediaTable.put("uri_string", new TableInfo.Column("uri_string", "TEXT", true, 0, null, 1));
        _columnsBackupMediaTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsBackupMediaTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsBackupMediaTable.put("persist_flag", new TableInfo.Column("persist_flag", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackupMediaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackupMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackupMediaTable = new TableInfo("backup_media_table", _columnsBackupMediaTable, _foreignKeysBackupMediaTable, _indicesBackupMediaTable);
        final TableInfo _existingBackupMediaTable = TableInfo.read(_db, "backup_media_table");
        if (!_infoBackupMediaTable.equals(_existingBackupMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "backup_media_table(com.free.fast.whatsweb.recover.data.entity.BackupMedia).\n"
                  + " Expected:\n" + _infoBackupMediaTable + "\n"
                  + " Found:\n" + _existingBackupMediaTable);
        }
        // Mirrors the backup_media_table check column for column, since both tables are created
        // with the same layout.
        final HashMap<String, TableInfo.Column> _columnsSavedStatusMediaTable = new HashMap<String, TableInfo.Column>(12);
        _columnsSavedStatusMediaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSavedStatusMediaTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("uri_string", new TableInfo.Column("uri_string", "TEXT", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("persist_flag", new TableInfo.Column("persist_flag", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedStatusMediaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedStatusMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedStatusMediaTable = new TableInfo("saved_status_media_table", _columnsSavedStatusMediaTable, _foreignKeysSavedStatusMediaTable, _indicesSavedStatusMediaTable);
        final TableInfo _existingSavedStatusMediaTable = TableInfo.read(_db, "saved_status_media_table");
        if (!_infoSavedStatusMediaTable.equals(_existingSavedStatusMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_status_media_table(com.free.fast.whatsweb.recover.data.entity.SavedStatusMedia).\n"
                  + " Expected:\n" + _infoSavedStatusMediaTable + "\n"
                  + " Found:\n" + _existingSavedStatusMediaTable);
        }
        // Reached only when all four tables matched; a null message is used because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ebb297f2cdfc04fdb5351bc675d0a1bc", "bfc3de73a932fca8c6335bd575ab482d");
    final Context _context = config.context;
    final String _name = config.name;
    // The context is checked here, before the builder uses it; the name is passed on unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper built above becomes the SQLite callback, so creation, opening and
    // migration of the file all pass through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The concrete helper comes from the factory in the configuration, so the same delegate works
    // with whatever SQLite helper implementation was configured.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views whose base tables
    // need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four names are tracked; a table added to createAllTables must also be listed
    // here, or observers are not told about its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_session_table","received_msg_table","backup_media_table","saved_status_media_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, meaning none of them requires a type converter to be
    // supplied.
    _typeConvertersMap.put(ChatSessionDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReceivedMsgDao.class, Collections.emptyList());
    _typeConvertersMap.put(BackupMediaDao.class, Collections.emptyList());
    _typeConvertersMap.put(SavedStatusMediaDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration spec classes are required.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so no auto-migrations run; version 1 has nothing to migrate from.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final BackupMediaDao getBackupMediaDao() {
    // Fast path: once the field is set, the getter returns it without taking the lock.
    if (_backupMediaDao != null) {
      return _backupMediaDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unlocked read and entering the block; without it two instances could be created.
        if(_backupMediaDao == null) {
          _backupMediaDao = new BackupMediaDao_Impl(this);
        }
        return _backupMediaDao;
      }
    }
  }

  @Override
  public final SavedStatusMediaDao getSavedStatusMediaDao() {
    // Same double-checked pattern as getBackupMediaDao; every caller receives the same
    // SavedStatusMediaDao_Impl instance.
    if (_savedStatusMediaDao != null) {
      return _savedStatusMediaDao;
    } else {
      synchronized(this) {
        if(_savedStatusMediaDao == null) {
          _savedStatusMediaDao = new SavedStatusMediaDao_Impl(this);
        }
        return _savedStatusMediaDao;
      }
    }
  }

  @Override
  public final ChatSessionDao getChatSessionDao() {
    // Same double-checked pattern, sharing this instance's lock with the other three getters, so
    // building one DAO briefly blocks building another.
    if (_chatSessionDao != null) {
      return _chatSessionDao;
    } else {
      synchronized(this) {
        if(_chatSessionDao == null) {
          _chatSessionDao = new ChatSessionDao_Impl(this);
        }
        return _chatSessionDao;
      }
    }
  }

  @Override
  public final ReceivedMsgDao getReceivedMsgDao() {
    // Same double-checked pattern; the first call builds ReceivedMsgDao_Impl with this database
    // and every later call returns that instance.
    if (_receivedMsgDao != null) {
      return _receivedMsgDao;
    } else {
      synchronized(this) {
        if(_receivedMsgDao == null) {
          _receivedMsgDao = new ReceivedMsgDao_Impl(this);
        }
        return _receivedMsgDao;
      }
    }
  }
}
