/*
 * Answers document queries from files under root: a URI ending in "children" gets one row per
 * entry holding that entry's id, and any other URI gets one metadata row for its file, or none if
 * the file is missing. Deletes arrive through call. Inserts, deletes and updates through the other
 * entry points change nothing. The test sets root and registers the provider under AUTHORITY
 * before the app queries it.
 */
package com.free.fast.whatsweb.cleanstatus;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.net.URLConnection;

import static android.provider.DocumentsContract.getDocumentId;

/**
 * The system's storage documents provider as the app reads it, over a folder of the test's disk:
 * document ids are paths under root.
 */
public class FolderProvider extends ContentProvider {
    static final String AUTHORITY = "test.documents";
    /**
     * Set by the test's setUp before registration; static so the provider instance and the test
     * share it.
     */
    static File root;

    private static File file(Uri uri) {
        // getDocumentId reads the document id from both plain document and tree document URIs.
        return new File(root, getDocumentId(uri));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        File file = file(uri);
        // A child row holds only the child's id, its parent's id plus "/" plus its name;
        // MatrixCursor needs one value per column, so this path serves a one-column projection.
        if ("children".equals(uri.getLastPathSegment())) {
            for (String name : file.list()) {
                cursor.addRow(new Object[]{getDocumentId(uri) + "/" + name});
            }
        } else if (file.exists()) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                String column = projection[i];
                String type = URLConnection.guessContentTypeFromName(file.getName());
                // Name, MIME type, size and modified time come from the file; directories get the
                // directory type, names whose type can't be guessed get video/mp4, and any other
                // column gets the document id.
                row[i] = column.equals(Document.COLUMN_DISPLAY_NAME) ? file.getName()
                        : column.equals(Document.COLUMN_MIME_TYPE) ? (file.isDirectory() ? Document.MIME_TYPE_DIR : type != null ? type : "video/mp4")
                        : column.equals(Document.COLUMN_SIZE) ? file.length()
                        : column.equals(Document.COLUMN_LAST_MODIFIED) ? file.lastModified() : getDocumentId(uri);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** DocumentsContract.deleteDocument arrives here. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // The method name isn't checked: any call deletes the file whose document id is in the
        // "uri" extra, and an empty bundle is returned either way.
        file(extras.getParcelable("uri")).delete();
        return new Bundle();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes through insert, delete and update change nothing and report null or 0.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
