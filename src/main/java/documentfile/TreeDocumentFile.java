/*
 * Represents one document inside a Storage Access Framework tree and asks the content resolver
 * again on each call, so no metadata is cached. Name, MIME type, size and modification time are
 * read through DocumentUtils, and listFiles turns each child document id into a tree URI wrapped
 * in a new instance whose parent is this one. Failures become false, null, 0 or an empty array.
 */
package documentfile;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import documentfile.DocumentFile;

public class TreeDocumentFile extends DocumentFile {

    public Context context;

    public Uri uri;

    public TreeDocumentFile(DocumentFile parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public boolean delete() {
        try {
            // Any exception thrown while deleting maps to false.
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean exists() {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID
            }, null, null, null);
            // A document exists if the query for its id column returns at least one row; a null
            // cursor or a query error ends in false.
            return cursor.getCount() > 0;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            DocumentUtils.closeQuietly(cursor);
        }
        return false;
    }

    @Override
    public String getName() {
        return DocumentUtils.queryString(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME, null);
    }

    @Override
    public String getType() {
        String type = DocumentUtils.queryString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE, null);
        // Directories report a null type, so a non-null result is always a real MIME type.
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(type) ? null : type;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean isDirectory() {
        String type = DocumentUtils.queryString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE, null);
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(type);
    }

    @Override
    public boolean isFile() {
        String type = DocumentUtils.queryString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE, null);
        // A document counts as a file only if it has a non-empty MIME type that is not the
        // directory type; an unreadable type makes both isFile and isDirectory false.
        return !DocumentsContract.Document.MIME_TYPE_DIR.equals(type) && !TextUtils.isEmpty(type);
    }

    @Override
    public long lastModified() {
        // A missing value or failed query gives 0 here and in length.
        return DocumentUtils.queryLong(context, uri, DocumentsContract.Document.COLUMN_LAST_MODIFIED, 0);
    }

    @Override
    public long length() {
        return DocumentUtils.queryLong(context, uri, DocumentsContract.Document.COLUMN_SIZE, 0);
    }

    /**
     * Behaves the same as DocumentUtils.closeQuietly and is used by listFiles.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public DocumentFile[] listFiles() {
        ContentResolver resolver = context.getContentResolver();
        // The children URI is built from this document's own id under the same tree; getDocumentId
        // runs outside the try, so a URI that is not a document URI throws here instead of
        // returning an empty array.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        List<Uri> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(childrenUri, new String[]{
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID
            }, null, null, null);
            // If the query fails part way through, the URIs gathered so far are still returned.
            while (cursor.moveToNext()) {
                final String documentId = cursor.getString(0);
                final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
                result.add(documentUri);
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            closeQuietly(cursor);
        }
        Uri[] resultUris = result.toArray(new Uri[result.size()]);
        DocumentFile[] uris = new DocumentFile[resultUris.length];
        // Each child shares this instance's context and has this instance as its parent.
        for (int i = 0; i < resultUris.length; i++) {
            uris[i] = new TreeDocumentFile(this, context, resultUris[i]);
        }
        return uris;
    }
}
