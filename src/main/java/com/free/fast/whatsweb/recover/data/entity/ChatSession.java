/*
 * Room row in chat_session_table for one chat, keyed by sender. A second session for the same
 * sender collides with the first; the result is whatever conflict strategy the DAO uses.
 */
package com.free.fast.whatsweb.recover.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One chat, keyed by its sender: the latest message and when it came.
 */
@Entity(tableName = "chat_session_table")
public class ChatSession {
    /**
     * This is the key, so an empty default sender is itself a valid key and can be taken by only
     * one row.
     */
    @PrimaryKey
    @NonNull
    public String sender = "";

    @ColumnInfo(name = "avatar_str")
    @NonNull
    public String avatarStr = "";

    @ColumnInfo(name = "profile_path")
    public String profilePath;

    @ColumnInfo(name = "latest_msg")
    @NonNull
    public String latestMsg = "";

    @ColumnInfo(name = "row_id")
    public long rowId;

    @ColumnInfo(name = "date_str")
    @NonNull
    public String dateStr = "";

    @ColumnInfo(name = "created_at")
    public long createdAt;

    @ColumnInfo(name = "updated_at")
    public long updatedAt;
}
