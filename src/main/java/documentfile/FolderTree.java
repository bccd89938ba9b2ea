/*
 * Wraps the root document of a granted tree URI. It finds named direct sub-folders of that root
 * through DocumentFile.findFile.
 */
package documentfile;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * The granted WhatsApp media folder, looked up by folder name.
 */
public final class FolderTree {
    public final DocumentFile root;

    public FolderTree(DocumentFile root) {
        this.root = root;
    }

    /**
     * Turns the tree URI into the URI of the tree's own root document, then wraps it as a
     * TreeDocumentFile with no parent.
     */
    public static FolderTree fromTreeUri(Context context, Uri treeUri) {
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
        return new FolderTree(new TreeDocumentFile(null, context, documentUri));
    }

    /**
     * The sub folder of the given name, or null when the tree has none.
     */
    public DocumentFile findFolder(String folderName) {
        DocumentFile folder = root.findFile(folderName);
        // A plain file with the requested name counts as not found, the same as a missing name.
        return folder != null && folder.isDirectory() ? folder : null;
    }
}
