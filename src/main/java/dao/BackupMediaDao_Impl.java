/*
 * Implements BackupMediaDao against a RoomDatabase. The constructor builds two reusable statement
 * adapters: one binds all twelve columns of a BackupMedia for insert, the other binds only its id
 * for delete. insert and delete each run in their own transaction, which commits only if the
 * adapter call returns normally. getAll runs a plain query and copies each cursor row into a new
 * BackupMedia. All three block the calling thread.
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

import com.free.fast.whatsweb.recover.data.entity.BackupMedia;

import java.util.ArrayList;
import java.util.List;

public final class BackupMediaDao_Impl implements BackupMediaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BackupMedia> __insertionAdapterOfBackupMedia;

  private final EntityDeletionOrUpdateAdapter<BackupMedia> __deletionAdapterOfBackupMedia;

  public BackupMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackupMedia = new EntityInsertionAdapter<BackupMedia>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh one; any other id is
        // inserted as given. OR ABORT throws on a constraint violation and undoes only this
        // statement. Example: an object with id 0 is stored under a new id that insert returns,
        // while one with id 5 is stored as 5.
        return "INSERT OR ABORT INTO `backup_media_table` (`id`,`name`,`path`,`last_modified`,`length`,`duration`,`mime_type`,`type`,`uri_string`,`created_at`,`updated_at`,`persist_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackupMedia value) {
        stmt.bindLong(1, value.id);
        // bindString rejects null, so every nullable string gets an explicit NULL instead.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        // Numeric fields bind straight as longs, with no null branch.
        stmt.bindLong(4, value.lastModified);
        stmt.bindLong(5, value.length);
        stmt.bindLong(6, value.duration);
        if (value.mimeType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mimeType);
        }
        if (value.type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.type);
        }
        if (value.uriString == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.uriString);
        }
        stmt.bindLong(10, value.createdAt);
        stmt.bindLong(11, value.updatedAt);
        // SQLite has no boolean type, so persistFlag is stored as 1 or 0; getAll maps any nonzero
        // value back to true.
        stmt.bindLong(12, value.persistFlag ? 1 : 0);
      }
    };
    this.__deletionAdapterOfBackupMedia = new EntityDeletionOrUpdateAdapter<BackupMedia>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so the rest of the passed object may be stale or empty; a
        // BackupMedia with just its id set deletes that row.
        return "DELETE FROM `backup_media_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackupMedia value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public long insert(final BackupMedia media) {
    // Fails fast if the thread is inside a transaction opened through Room's suspending API.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBackupMedia.insertAndReturnId(media);
      // Without this mark, endTransaction in finally rolls back. An exception from the insert
      // skips it, so a failed insert leaves no partial write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final BackupMedia media) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE changed: 1 when the id existed, 0 when it did
      // not.
      _total += __deletionAdapterOfBackupMedia.handle(media);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BackupMedia> getAll() {
    final String _sql = "SELECT * FROM backup_media_table ORDER BY last_modified DESC";
    // Query objects come from a pool, and release in finally hands this one back. It has zero bind
    // slots, since the SQL has no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly without copying it into memory; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once before the loop; a missing column throws
      // IllegalArgumentException instead of reading a wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_string");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPersistFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "persist_flag");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<BackupMedia> _result = new ArrayList<BackupMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BackupMedia _item = new BackupMedia();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // getString gives null for a NULL cell, mirroring the NULLs that bind writes; getLong
        // would give 0.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.path = _cursor.getString(_cursorIndexOfPath);
        _item.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _item.length = _cursor.getLong(_cursorIndexOfLength);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.uriString = _cursor.getString(_cursorIndexOfUriString);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.persistFlag = _cursor.getInt(_cursorIndexOfPersistFlag) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even if mapping throws, so neither the cursor nor the pooled statement leaks.
      _cursor.close();
      _statement.release();
    }
  }
}
