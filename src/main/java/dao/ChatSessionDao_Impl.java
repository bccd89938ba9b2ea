/*
 * Implements ChatSessionDao against a RoomDatabase. The constructor builds a replace-on-conflict
 * insert adapter that binds all eight columns, and a delete adapter that binds only sender. insert
 * and delete each run in their own transaction, committed only when the adapter call returns
 * normally. getAll copies each cursor row of the ordered query into a new ChatSession. There is no
 * numeric id here: sender is what delete matches.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.free.fast.whatsweb.recover.data.entity.ChatSession;

import java.util.ArrayList;
import java.util.List;

public final class ChatSessionDao_Impl implements ChatSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatSession> __insertionAdapterOfChatSession;

  private final EntityDeletionOrUpdateAdapter<ChatSession> __deletionAdapterOfChatSession;

  public ChatSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatSession = new EntityInsertionAdapter<ChatSession>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row that clashes on a unique key before inserting, so
        // storing sender A twice leaves a single row with the second call's values. There is no
        // nullif here: every column, row_id included, is bound as given.
        return "INSERT OR REPLACE INTO `chat_session_table` (`sender`,`avatar_str`,`profile_path`,`latest_msg`,`row_id`,`date_str`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSession value) {
        // bindString rejects null, so each nullable string binds NULL explicitly.
        if (value.sender == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.sender);
        }
        if (value.avatarStr == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.avatarStr);
        }
        if (value.profilePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.profilePath);
        }
        if (value.latestMsg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.latestMsg);
        }
        // row_id and both timestamps bind as longs, without a null branch.
        stmt.bindLong(5, value.rowId);
        if (value.dateStr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dateStr);
        }
        stmt.bindLong(7, value.createdAt);
        stmt.bindLong(8, value.updatedAt);
      }
    };
    this.__deletionAdapterOfChatSession = new EntityDeletionOrUpdateAdapter<ChatSession>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_session_table` WHERE `sender` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSession value) {
        // A null sender binds NULL, and sender = NULL is never true in SQL, so that delete removes
        // 0 rows.
        if (value.sender == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.sender);
        }
      }
    };
  }

  @Override
  public void insert(final ChatSession session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses insert rather than insertAndReturnId because the interface returns void; the new
      // rowid is dropped.
      __insertionAdapterOfChatSession.insert(session);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ChatSession session) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows changed: 1 if a session for that sender existed, otherwise 0.
      _total += __deletionAdapterOfChatSession.handle(session);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatSession> getAll() {
    final String _sql = "SELECT * FROM chat_session_table ORDER BY updated_at DESC";
    // Pooled query with no bind slots, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by name once; a missing column throws before any row is read.
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfAvatarStr = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_str");
      final int _cursorIndexOfProfilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_path");
      final int _cursorIndexOfLatestMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_msg");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "date_str");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // An empty table returns an empty list, never null.
      final List<ChatSession> _result = new ArrayList<ChatSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatSession _item = new ChatSession();
        _item.sender = _cursor.getString(_cursorIndexOfSender);
        _item.avatarStr = _cursor.getString(_cursorIndexOfAvatarStr);
        _item.profilePath = _cursor.getString(_cursorIndexOfProfilePath);
        _item.latestMsg = _cursor.getString(_cursorIndexOfLatestMsg);
        // getLong reads a NULL row_id as 0.
        _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor and the pooled statement are always freed.
      _cursor.close();
      _statement.release();
    }
  }
}
