/*
 * Holds the storage permission group as one shared array for the screens that request it.
 */
package util;

import android.Manifest;

public final class PermissionsArray {
    private PermissionsArray() {
    }

    /** Read first: the screens that ask for one permission ask for [0]. */
    public static final String[] GROUP_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
