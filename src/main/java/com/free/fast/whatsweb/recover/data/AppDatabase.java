/*
 * Declares the Room database of four tables and the DAO getters that Room's generated class
 * implements. clearAllTables empties every table in one transaction, off the main thread. It then
 * checkpoints the write-ahead log and vacuums, so the freed pages are given back to the file.
 */
package com.free.fast.whatsweb.recover.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.free.fast.whatsweb.recover.data.entity.BackupMedia;
import com.free.fast.whatsweb.recover.data.entity.ChatSession;
import com.free.fast.whatsweb.recover.data.entity.ReceivedMsg;
import com.free.fast.whatsweb.recover.data.entity.SavedStatusMedia;

import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.BackupMediaDao;
import dao.ChatSessionDao;
import dao.ReceivedMsgDao;
import dao.SavedStatusMediaDao;

/**
 * The recovered-messages database: chat sessions, received messages, backed-up media and saved
 * statuses. Room.databaseBuilder finds AppDatabase_Impl beside it.
 */
@Database(entities = {ChatSession.class, ReceivedMsg.class, BackupMedia.class, SavedStatusMedia.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    // Room implements each getter, and each DAO works on the table of the matching entity.
    public abstract ReceivedMsgDao getReceivedMsgDao();

    public abstract ChatSessionDao getChatSessionDao();

    public abstract BackupMediaDao getBackupMediaDao();

    public abstract SavedStatusMediaDao getSavedStatusMediaDao();

    // Room 2.4 asks a database for these three; Room 2.2.5, used here, does not, so they are
    // declared here for AppDatabase_Impl.
    protected abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap);

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The four deletes commit together or not at all. An exception skips
            // setTransactionSuccessful, so endTransaction rolls them back.
            beginTransaction();
            db.execSQL("DELETE FROM `chat_session_table`");
            db.execSQL("DELETE FROM `received_msg_table`");
            db.execSQL("DELETE FROM `backup_media_table`");
            db.execSQL("DELETE FROM `saved_status_media_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs in finally, even after a failed delete. The full checkpoint writes the log
            // back into the main file before VACUUM rebuilds it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
