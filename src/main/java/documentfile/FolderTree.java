package documentfile;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * The granted WhatsApp media folder, looked up by folder name.
 */
public final class FolderTree {
    public final a_2 root;

    public FolderTree(a_2 root) {
        this.root = root;
    }

    public static FolderTree fromTreeUri(Context context, Uri treeUri) {
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
        return new FolderTree(new TreeDocumentFile(null, context, documentUri));
    }

    /**
     * The sub folder of the given name, or null when the tree has none.
     */
    public a_2 findFolder(String folderName) {
        a_2 folder = root.c(folderName);
        return folder != null && folder.h() ? folder : null;
    }
}
