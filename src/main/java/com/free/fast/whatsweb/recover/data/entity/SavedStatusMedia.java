/*
 * Room row for one saved status in saved_status_media_table, with an id Room assigns on insert.
 * Its columns match BackupMedia's, so a change to one shape usually means the same change to the
 * other. Non-null strings start empty; longs and the flag start at 0 and false.
 */
package com.free.fast.whatsweb.recover.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved status, image or video.
 */
@Entity(tableName = "saved_status_media_table")
public class SavedStatusMedia {
    /**
     * Left at 0, Room treats the id as unset and picks the next one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    public String name = "";

    @NonNull
    public String path = "";

    @ColumnInfo(name = "last_modified")
    public long lastModified;

    public long length;

    public long duration;

    @ColumnInfo(name = "mime_type")
    @NonNull
    public String mimeType = "";

    @NonNull
    public String type = "";

    @ColumnInfo(name = "uri_string")
    @NonNull
    public String uriString = "";

    @ColumnInfo(name = "created_at")
    public long createdAt;

    @ColumnInfo(name = "updated_at")
    public long updatedAt;

    @ColumnInfo(name = "persist_flag")
    public boolean persistFlag;
}
