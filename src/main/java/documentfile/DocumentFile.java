/*
 * An abstract node in a document tree. Subclasses supply the name, type, size, time and child
 * listing. Lookup by name is built on listFiles alone, so it works the same for every subclass.
 * Each node keeps the parent it was created with, and parent links lead back up to the root, whose
 * parent is null.
 */
package documentfile;

import android.net.Uri;

/**
 * The app's DocumentFile: a document of a tree the user granted, with delete()..listFiles() as its operations.
 */
public abstract class DocumentFile {
    /**
     * Null for the root of a tree, as FolderTree creates it.
     */
    public final DocumentFile parent;

    public DocumentFile(DocumentFile parent) {
        this.parent = parent;
    }

    /** Deletes the document. */
    public abstract boolean delete();

    /** Whether the document exists. */
    public abstract boolean exists();

    /**
     * The direct child with the given display name, or null.
     */
    public DocumentFile findFile(String displayName) {
        // This is a linear scan over a fresh listFiles() result on every call. With duplicate
        // names, the first child in listing order wins. displayName must not be null, because
        // equals is called on it.
        for (DocumentFile child : listFiles()) {
            if (displayName.equals(child.getName())) {
                return child;
            }
        }
        // Also reached when there are no children.
        return null;
    }

    public DocumentFile getParentFile() {
        return parent;
    }

    /** Display name. */
    public abstract String getName();

    /** MIME type, null for a directory. */
    public abstract String getType();

    public abstract Uri getUri();

    public abstract boolean isDirectory();

    public abstract boolean isFile();

    /** Last modified time in ms. */
    public abstract long lastModified();

    /** Size in bytes. */
    public abstract long length();

    /** The children. */
    public abstract DocumentFile[] listFiles();
}
