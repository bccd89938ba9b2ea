/*
 * Room DAO for chat_session_table: insert returns nothing, getAll sorts on updated_at descending,
 * and delete keys on the sender field and returns how many rows it removed.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.free.fast.whatsweb.recover.data.entity.ChatSession;

import java.util.List;

/**
 * Chat sessions, newest first; a session stored again under the same sender replaces the old one.
 */
@Dao
public interface ChatSessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChatSession session);

    @Query("SELECT * FROM chat_session_table ORDER BY updated_at DESC")
    List<ChatSession> getAll();

    @Delete
    int delete(ChatSession session);
}
