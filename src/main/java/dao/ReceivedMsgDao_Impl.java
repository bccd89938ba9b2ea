/*
 * Implements ReceivedMsgDao against a RoomDatabase. The constructor prepares an insert adapter
 * that binds all eight columns and a delete adapter that binds only id. insert and delete each run
 * in their own transaction, committed only when the adapter returns normally. getBySender binds
 * the sender into a pooled query and copies each matching row into a new ReceivedMsg.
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

import com.free.fast.whatsweb.recover.data.entity.ReceivedMsg;

import java.util.ArrayList;
import java.util.List;

public final class ReceivedMsgDao_Impl implements ReceivedMsgDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReceivedMsg> __insertionAdapterOfReceivedMsg;

  private final EntityDeletionOrUpdateAdapter<ReceivedMsg> __deletionAdapterOfReceivedMsg;

  public ReceivedMsgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceivedMsg = new EntityInsertionAdapter<ReceivedMsg>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new id, which insert returns;
        // a nonzero id is stored as given. OR ABORT throws on a constraint violation.
        return "INSERT OR ABORT INTO `received_msg_table` (`id`,`sender`,`msg`,`row_id`,`date_str`,`wa_deleted`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedMsg value) {
        stmt.bindLong(1, value.id);
        if (value.sender == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sender);
        }
        if (value.msg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.msg);
        }
        stmt.bindLong(4, value.rowId);
        if (value.dateStr == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dateStr);
        }
        // waDeleted is stored as 1 or 0 and read back as nonzero means true.
        stmt.bindLong(6, value.waDeleted ? 1 : 0);
        stmt.bindLong(7, value.createdAt);
        stmt.bindLong(8, value.updatedAt);
      }
    };
    this.__deletionAdapterOfReceivedMsg = new EntityDeletionOrUpdateAdapter<ReceivedMsg>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; the other fields of the passed message do not matter.
        return "DELETE FROM `received_msg_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedMsg value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public long insert(final ReceivedMsg msg) {
    // Fails fast inside a transaction opened through Room's suspending API.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReceivedMsg.insertAndReturnId(msg);
      // Skipped when the insert throws, so endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ReceivedMsg msg) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Rows changed: 1 when the id existed, 0 otherwise.
      _total += __deletionAdapterOfReceivedMsg.handle(msg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReceivedMsg> getBySender(String sender) {
    // The interface's :sender placeholder appears here as a positional ?, filled as argument 1.
    final String _sql = "SELECT * FROM received_msg_table WHERE sender = ? ORDER BY created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null sender binds NULL, and sender = NULL is never true. So getBySender(null) returns an
    // empty list, not the rows whose sender is NULL.
    if (sender == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sender);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "date_str");
      final int _cursorIndexOfWaDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "wa_deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // No match yields an empty list, never null.
      final List<ReceivedMsg> _result = new ArrayList<ReceivedMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReceivedMsg _item = new ReceivedMsg();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.sender = _cursor.getString(_cursorIndexOfSender);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.waDeleted = _cursor.getInt(_cursorIndexOfWaDeleted) != 0;
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, freeing the cursor and returning the statement to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
