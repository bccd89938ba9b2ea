/*
 * Asks ActivityCompat about each permission in turn and reports whether any one of them would show
 * a rationale.
 */
package util;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * True when the system would explain any one of the permissions before asking again. False
     * for each one both before the first request and after "don't ask again".
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        // Stops at the first permission that needs a rationale; an empty array never enters the
        // loop and gives false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
