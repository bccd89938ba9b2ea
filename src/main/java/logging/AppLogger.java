/*
 * A thin wrapper over android.util.Log. It writes info, debug and error lines under the tag
 * "WhatsWeb".
 */
package logging;

import android.util.Log;

/**
 * The app's log lines, written to Android's log under one tag.
 */
public final class AppLogger {
    public static final String TAG = "WhatsWeb";

    private AppLogger() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
