/*
 * Room DAO for backup_media_table: insert returns the new row id, getAll lists every row, and
 * delete removes by the entity's id and returns how many rows went.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.free.fast.whatsweb.recover.data.entity.BackupMedia;

import java.util.List;

/**
 * Backed-up media, last modified first.
 */
@Dao
public interface BackupMediaDao {
    @Insert
    long insert(BackupMedia media);

    @Query("SELECT * FROM backup_media_table ORDER BY last_modified DESC")
    List<BackupMedia> getAll();

    @Delete
    int delete(BackupMedia media);
}
