/*
 * Room tests of AppDatabase. Every open uses the same file name, "recover.db", so a reopened
 * instance reads the rows the first one wrote and checks its schema against the tables that open
 * created. Main-thread queries are allowed because these tests call the DAOs directly on the test
 * thread. The first test writes rows, closes, reopens, then checks the table count and the DAO
 * lookups, replacement and delete. The second checks the order in which saved media come back.
 */
package com.free.fast.whatsweb.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.Room;

import com.free.fast.whatsweb.recover.data.AppDatabase;
import com.free.fast.whatsweb.recover.data.entity.ChatSession;
import com.free.fast.whatsweb.recover.data.entity.ReceivedMsg;
import com.free.fast.whatsweb.recover.data.entity.SavedStatusMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private static AppDatabase open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "recover.db")
                .allowMainThreadQueries().build();
    }

    @Test
    public void opensWithItsFourTablesAndKeepsRowsAcrossReopen() {
        AppDatabase db = open();
        ReceivedMsg msg = new ReceivedMsg();
        msg.sender = "Ann";
        msg.msg = "hi";
        msg.waDeleted = true;
        // insert returns the new row id, and it is stored on the entity so the later delete can
        // match this exact row.
        msg.id = db.getReceivedMsgDao().insert(msg);
        ChatSession session = new ChatSession();
        session.sender = "Ann";
        session.latestMsg = "first";
        db.getChatSessionDao().insert(session);
        session.latestMsg = "second";
        // Inserting the same session object again with a changed latestMsg must leave a single row
        // holding "second". The test therefore expects the second insert to replace the row rather
        // than add one.
        db.getChatSessionDao().insert(session);
        db.close();

        // Reopening runs the schema check against the tables the first open created.
        db = open();
        // Counts tables whose names end in "table" preceded by any one character, since "_" is a
        // single-character wildcard in LIKE.
        Cursor tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE '%_table'", null);
        assertEquals(5, tables.getCount());
        tables.close();
        assertEquals("hi", db.getReceivedMsgDao().getBySender("Ann").get(0).msg);
        assertTrue(db.getReceivedMsgDao().getBySender("Ann").get(0).waDeleted);
        assertEquals(0, db.getReceivedMsgDao().getBySender("Bob").size());
        assertEquals(1, db.getChatSessionDao().getAll().size());
        assertEquals("second", db.getChatSessionDao().getAll().get(0).latestMsg);
        // delete returns the number of rows removed, 1 here, after which the sender has no
        // messages left.
        assertEquals(1, db.getReceivedMsgDao().delete(msg));
        assertEquals(0, db.getReceivedMsgDao().getBySender("Ann").size());
        assertEquals(0, db.getSavedStatusMediaDao().getAll().size());
        db.close();
    }

    @Test
    public void mediaComesBackLastModifiedFirst() {
        AppDatabase db = open();
        // Rows are inserted as 1, 3, 2, so "s3" coming back first shows that getAll sorts by
        // lastModified, descending, and not by insertion order.
        for (long t : new long[] {1, 3, 2}) {
            SavedStatusMedia media = new SavedStatusMedia();
            media.name = "s" + t;
            media.lastModified = t;
            db.getSavedStatusMediaDao().insert(media);
        }
        assertEquals("s3", db.getSavedStatusMediaDao().getAll().get(0).name);
        assertEquals(0, db.getBackupMediaDao().getAll().size());
        db.close();
    }
}
