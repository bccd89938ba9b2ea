/*
 * Room DAO for saved_status_media_table: insert returns the new row id, getAll returns every row,
 * and delete removes by id and reports how many rows went.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.free.fast.whatsweb.recover.data.entity.SavedStatusMedia;

import java.util.List;

/**
 * Saved statuses, last modified first.
 */
@Dao
public interface SavedStatusMediaDao {
    @Insert
    long insert(SavedStatusMedia media);

    @Query("SELECT * FROM saved_status_media_table ORDER BY last_modified DESC")
    List<SavedStatusMedia> getAll();

    @Delete
    int delete(SavedStatusMedia media);
}
