/*
 * Room DAO for received_msg_table: insert returns the new row id, getBySender returns only rows
 * whose sender equals the argument, and delete removes by id and returns the count.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.free.fast.whatsweb.recover.data.entity.ReceivedMsg;

import java.util.List;

/**
 * Received messages; one sender's come back oldest first.
 */
@Dao
public interface ReceivedMsgDao {
    @Insert
    long insert(ReceivedMsg msg);

    @Query("SELECT * FROM received_msg_table WHERE sender = :sender ORDER BY created_at")
    List<ReceivedMsg> getBySender(String sender);

    @Delete
    int delete(ReceivedMsg msg);
}
