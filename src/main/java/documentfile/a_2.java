package documentfile;

import android.net.Uri;

/**
 * The app's DocumentFile: a document of a tree the user granted, with a()..l() as its operations.
 */
public abstract class a_2 {
    public final a_2 parent;

    public a_2(a_2 parent) {
        this.parent = parent;
    }

    /** Deletes the document. */
    public abstract boolean a();

    /** Whether the document exists. */
    public abstract boolean b();

    /**
     * The direct child with the given display name, or null.
     */
    public a_2 c(String displayName) {
        for (a_2 child : l()) {
            if (displayName.equals(child.e())) {
                return child;
            }
        }
        return null;
    }

    public a_2 d() {
        return parent;
    }

    /** Display name. */
    public abstract String e();

    /** MIME type, null for a directory. */
    public abstract String f();

    public abstract Uri g();

    public abstract boolean h();

    public abstract boolean i();

    /** Last modified time in ms. */
    public abstract long j();

    /** Size in bytes. */
    public abstract long k();

    /** The children. */
    public abstract a_2[] l();
}
