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

import l1.n_2;
import l1.o0_2;
import l1.v_2;

import dao.BackupMediaDao;
import dao.BackupMediaDao_Impl;
import dao.ChatSessionDao;
import dao.ChatSessionDao_Impl;
import dao.ReceivedMsgDao;
import dao.ReceivedMsgDao_Impl;
import dao.SavedStatusMediaDao;
import dao.SavedStatusMediaDao_Impl;

/**
 * Holds one lazily created instance of each of the four DAO types and builds the open callback
 * that creates, drops and verifies the four tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile ReceivedMsgDao_Impl _receivedMsgDao;

  public volatile ChatSessionDao_Impl _chatSessionDao;

  public volatile BackupMediaDao_Impl _backupMediaDao;

  public volatile SavedStatusMediaDao_Impl _savedStatusMediaDao;

  @Override
  public final p1.d_2 e(n_2 config) {
    final o0_2 _openCallback = new o0_2(config, new o0_2.a_2(1) {
      @Override
      public final void a(p1.b_2 _db) {
        final q1.a_2 _database = (q1.a_2) _db;
        // Runs the four CREATE statements, then the master table. IF NOT EXISTS makes a repeat run
        // leave existing tables and rows alone.
        _database.m("CREATE TABLE IF NOT EXISTS `chat_session_table` (`sender` TEXT NOT NULL, `avatar_str` TEXT NOT NULL, `profile_path` TEXT, `latest_msg` TEXT NOT NULL, `row_id` INTEGER NOT NULL, `date_str` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`sender`))");
        _database.m("CREATE TABLE IF NOT EXISTS `received_msg_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT NOT NULL, `msg` TEXT NOT NULL, `row_id` INTEGER NOT NULL, `date_str` TEXT NOT NULL, `wa_deleted` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        // backup_media_table and saved_status_media_table share one column layout; the checks in g
        // repeat it, so a change to one needs the matching change in its check.
        _database.m("CREATE TABLE IF NOT EXISTS `backup_media_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `length` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `type` TEXT NOT NULL, `uri_string` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `persist_flag` INTEGER NOT NULL)");
        _database.m("CREATE TABLE IF NOT EXISTS `saved_status_media_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `length` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `type` TEXT NOT NULL, `uri_string` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `persist_flag` INTEGER NOT NULL)");
        _database.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE overwrites the single row on each create
        // instead of adding one. This string must stay identical to the first string passed to the
        // constructor below, or the two stored values will disagree.
        _database.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebb297f2cdfc04fdb5351bc675d0a1bc')");
      }

      @Override
      public final void b(p1.b_2 _db) {
        final q1.a_2 _database = (q1.a_2) _db;
        // Only the four data tables are dropped; room_master_table and its stored string survive.
        _database.m("DROP TABLE IF EXISTS `chat_session_table`");
        _database.m("DROP TABLE IF EXISTS `received_msg_table`");
        _database.m("DROP TABLE IF EXISTS `backup_media_table`");
        _database.m("DROP TABLE IF EXISTS `saved_status_media_table`");
        // The loop only null-checks each entry, so a null entry throws NullPointerException and
        // stops the loop; nothing else is called on them.
        if (AppDatabase_Impl.this.g != null) {
          int _size = AppDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public final void c() {
        if (AppDatabase_Impl.this.g != null) {
          int _size = AppDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public final void d(p1.b_2 _db) {
        // The handle is stored in a before l and the listeners run, so anything they read from a
        // already holds this handle.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.l(_db);
        // Every entry here is called with the handle in list order; a null list skips the loop.
        if (AppDatabase_Impl.this.g != null) {
          int _size = AppDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(p1.b_2 _db) {
        n1.b_2.a(_db);
      }

      // Rebuilds the expected layout of each of the four tables and compares it with the layout
      // read from the open database. Any edit to a CREATE statement above must be mirrored here,
      // or this check fails.
      @Override
      public final o0_2.b_2 g(p1.b_2 _db) {
        // The capacity equals the column count, 8 here and 12 for the media tables, so the map
        // never resizes.
        final HashMap<String, n1.c_2.a_2> _columnsChatSessionTable = new HashMap<String, n1.c_2.a_2>(8);
        // The third argument is true for every column declared NOT NULL; profile_path is the only
        // false one, matching its CREATE. The fourth argument is 1 only for the column declared
        // PRIMARY KEY, 0 elsewhere.
        _columnsChatSessionTable.put("sender", new n1.c_2.a_2("sender", "TEXT", true, 1, null, 1));
        _columnsChatSessionTable.put("avatar_str", new n1.c_2.a_2("avatar_str", "TEXT", true, 0, null, 1));
        _columnsChatSessionTable.put("profile_path", new n1.c_2.a_2("profile_path", "TEXT", false, 0, null, 1));
        _columnsChatSessionTable.put("latest_msg", new n1.c_2.a_2("latest_msg", "TEXT", true, 0, null, 1));
        _columnsChatSessionTable.put("row_id", new n1.c_2.a_2("row_id", "INTEGER", true, 0, null, 1));
        _columnsChatSessionTable.put("date_str", new n1.c_2.a_2("date_str", "TEXT", true, 0, null, 1));
        _columnsChatSessionTable.put("created_at", new n1.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsChatSessionTable.put("updated_at", new n1.c_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<n1.c_2.b_2> _foreignKeysChatSessionTable = new HashSet<n1.c_2.b_2>(0);
        final HashSet<n1.c_2.d_2> _indicesChatSessionTable = new HashSet<n1.c_2.d_2>(0);
        final n1.c_2 _infoChatSessionTable = new n1.c_2("chat_session_table", _columnsChatSessionTable, _foreignKeysChatSessionTable, _indicesChatSessionTable);
        final n1.c_2 _existingChatSessionTable = n1.c_2.a(_db, "chat_session_table");
        // Checks stop at the first table that differs and return false with both descriptions, so
        // later tables are not checked in that pass.
        if (!_infoChatSessionTable.equals(_existingChatSessionTable)) {
          return new o0_2.b_2(false, "chat_session_table(com.free.fast.whatsweb.recover.data.entity.ChatSession).\n"
                  + " Expected:\n" + _infoChatSessionTable + "\n"
                  + " Found:\n" + _existingChatSessionTable);
        }
        final HashMap<String, n1.c_2.a_2> _columnsReceivedMsgTable = new HashMap<String, n1.c_2.a_2>(8);
        _columnsReceivedMsgTable.put("id", new n1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsReceivedMsgTable.put("sender", new n1.c_2.a_2("sender", "TEXT", true, 0, null, 1));
        _columnsReceivedMsgTable.put("msg", new n1.c_2.a_2("msg", "TEXT", true, 0, null, 1));
        _columnsReceivedMsgTable.put("row_id", new n1.c_2.a_2("row_id", "INTEGER", true, 0, null, 1));
        _columnsReceivedMsgTable.put("date_str", new n1.c_2.a_2("date_str", "TEXT", true, 0, null, 1));
        _columnsReceivedMsgTable.put("wa_deleted", new n1.c_2.a_2("wa_deleted", "INTEGER", true, 0, null, 1));
        _columnsReceivedMsgTable.put("created_at", new n1.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsReceivedMsgTable.put("updated_at", new n1.c_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<n1.c_2.b_2> _foreignKeysReceivedMsgTable = new HashSet<n1.c_2.b_2>(0);
        final HashSet<n1.c_2.d_2> _indicesReceivedMsgTable = new HashSet<n1.c_2.d_2>(0);
        final n1.c_2 _infoReceivedMsgTable = new n1.c_2("received_msg_table", _columnsReceivedMsgTable, _foreignKeysReceivedMsgTable, _indicesReceivedMsgTable);
        final n1.c_2 _existingReceivedMsgTable = n1.c_2.a(_db, "received_msg_table");
        if (!_infoReceivedMsgTable.equals(_existingReceivedMsgTable)) {
          return new o0_2.b_2(false, "received_msg_table(com.free.fast.whatsweb.recover.data.entity.ReceivedMsg).\n"
                  + " Expected:\n" + _infoReceivedMsgTable + "\n"
                  + " Found:\n" + _existingReceivedMsgTable);
        }
        final HashMap<String, n1.c_2.a_2> _columnsBackupMediaTable = new HashMap<String, n1.c_2.a_2>(12);
        _columnsBackupMediaTable.put("id", new n1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBackupMediaTable.put("name", new n1.c_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsBackupMediaTable.put("path", new n1.c_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsBackupMediaTable.put("last_modified", new n1.c_2.a_2("last_modified", "INTEGER", true, 0, null, 1));
        _columnsBackupMediaTable.put("length", new n1.c_2.a_2("length", "INTEGER", true, 0, null, 1));
        _columnsBackupMediaTable.put("duration", new n1.c_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsBackupMediaTable.put("mime_type", new n1.c_2.a_2("mime_type", "TEXT", true, 0, null, 1));
        _columnsBackupMediaTable.put("type", new n1.c_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsBackupMediaTable.put("uri_string", new n1.c_2.a_2("uri_string", "TEXT", true, 0, null, 1));
        _columnsBackupMediaTable.put("created_at", new n1.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsBackupMediaTable.put("updated_at", new n1.c_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        _columnsBackupMediaTable.put("persist_flag", new n1.c_2.a_2("persist_flag", "INTEGER", true, 0, null, 1));
        final HashSet<n1.c_2.b_2> _foreignKeysBackupMediaTable = new HashSet<n1.c_2.b_2>(0);
        final HashSet<n1.c_2.d_2> _indicesBackupMediaTable = new HashSet<n1.c_2.d_2>(0);
        final n1.c_2 _infoBackupMediaTable = new n1.c_2("backup_media_table", _columnsBackupMediaTable, _foreignKeysBackupMediaTable, _indicesBackupMediaTable);
        final n1.c_2 _existingBackupMediaTable = n1.c_2.a(_db, "backup_media_table");
        if (!_infoBackupMediaTable.equals(_existingBackupMediaTable)) {
          return new o0_2.b_2(false, "backup_media_table(com.free.fast.whatsweb.recover.data.entity.BackupMedia).\n"
                  + " Expected:\n" + _infoBackupMediaTable + "\n"
                  + " Found:\n" + _existingBackupMediaTable);
        }
        final HashMap<String, n1.c_2.a_2> _columnsSavedStatusMediaTable = new HashMap<String, n1.c_2.a_2>(12);
        _columnsSavedStatusMediaTable.put("id", new n1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSavedStatusMediaTable.put("name", new n1.c_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("path", new n1.c_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("last_modified", new n1.c_2.a_2("last_modified", "INTEGER", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("length", new n1.c_2.a_2("length", "INTEGER", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("duration", new n1.c_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("mime_type", new n1.c_2.a_2("mime_type", "TEXT", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("type", new n1.c_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("uri_string", new n1.c_2.a_2("uri_string", "TEXT", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("created_at", new n1.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("updated_at", new n1.c_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        _columnsSavedStatusMediaTable.put("persist_flag", new n1.c_2.a_2("persist_flag", "INTEGER", true, 0, null, 1));
        final HashSet<n1.c_2.b_2> _foreignKeysSavedStatusMediaTable = new HashSet<n1.c_2.b_2>(0);
        final HashSet<n1.c_2.d_2> _indicesSavedStatusMediaTable = new HashSet<n1.c_2.d_2>(0);
        final n1.c_2 _infoSavedStatusMediaTable = new n1.c_2("saved_status_media_table", _columnsSavedStatusMediaTable, _foreignKeysSavedStatusMediaTable, _indicesSavedStatusMediaTable);
        final n1.c_2 _existingSavedStatusMediaTable = n1.c_2.a(_db, "saved_status_media_table");
        if (!_infoSavedStatusMediaTable.equals(_existingSavedStatusMediaTable)) {
          return new o0_2.b_2(false, "saved_status_media_table(com.free.fast.whatsweb.recover.data.entity.SavedStatusMedia).\n"
                  + " Expected:\n" + _infoSavedStatusMediaTable + "\n"
                  + " Found:\n" + _existingSavedStatusMediaTable);
        }
        return new o0_2.b_2(true, null);
      }
    }, "ebb297f2cdfc04fdb5351bc675d0a1bc", "bfc3de73a932fca8c6335bd575ab482d");
    final Context _context = config.b;
    final String _name = config.c;
    // The open callback is already built before this check, but the helper is never created
    // without a context. The name is passed through without a null check.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final p1.d_2.b_2 _sqliteConfig = new p1.d_2.b_2(_context, _name, _openCallback, false);
    final p1.d_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final v_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four table names are registered; no shadow tables or views are declared, so both
    // maps are empty.
    return new v_2(this, _shadowTablesMap, _viewTables, "chat_session_table","received_msg_table","backup_media_table","saved_status_media_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    // Every DAO maps to an empty list, so no extra converter classes are supplied for any of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatSessionDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReceivedMsgDao.class, Collections.emptyList());
    _typeConvertersMap.put(BackupMediaDao.class, Collections.emptyList());
    _typeConvertersMap.put(SavedStatusMediaDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends m1.a_2>> g() {
    // Returns a new empty set on every call.
    return new HashSet<Class<? extends m1.a_2>>();
  }

  @Override
  public final List f() {
    // Returns an empty list on every call.
    return Arrays.asList(new m1.b_2[0]);
  }

  @Override
  public final BackupMediaDao getBackupMediaDao() {
    // Once set, the field is read without taking the lock. The second null check inside the lock
    // means two threads racing here still create only one instance, and volatile makes the
    // assigned object visible to other threads.
    if (_backupMediaDao != null) {
      return _backupMediaDao;
    } else {
      synchronized(this) {
        if(_backupMediaDao == null) {
          _backupMediaDao = new BackupMediaDao_Impl(this);
        }
        return _backupMediaDao;
      }
    }
  }

  @Override
  public final SavedStatusMediaDao getSavedStatusMediaDao() {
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
