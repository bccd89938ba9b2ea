// Stand-in for Firebase Analytics: an event is only written to Android's log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** The measurement client that events go through. */
    public final Recorder a = new Recorder();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public static final class Recorder {
        /** logEvent(origin, name, params, ...) */
        public void b(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp) {
            Log.i("FirebaseAnalytics", "event " + name + " " + params);
        }
    }
}
