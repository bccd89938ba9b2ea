/*
 * Room row in received_msg_table for one message, with an id Room assigns on insert. No foreign
 * key is declared, so these rows do not depend on rows in any other table.
 */
package com.free.fast.whatsweb.recover.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One received message; waDeleted is set once WhatsApp deleted it.
 */
@Entity(tableName = "received_msg_table")
public class ReceivedMsg {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    public String sender = "";

    @NonNull
    public String msg = "";

    @ColumnInfo(name = "row_id")
    public long rowId;

    @ColumnInfo(name = "date_str")
    @NonNull
    public String dateStr = "";

    /**
     * This is false for a new row until it is set.
     */
    @ColumnInfo(name = "wa_deleted")
    public boolean waDeleted;

    @ColumnInfo(name = "created_at")
    public long createdAt;

    @ColumnInfo(name = "updated_at")
    public long updatedAt;
}
