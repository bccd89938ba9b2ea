// Stand-in for Flurry Analytics: an event is only written to Android's log.
package com.flurry.android;

import android.util.Log;

public final class FlurryAgent {
    private FlurryAgent() {
    }

    public static void logEvent(String eventId) {
        Log.i("FlurryAgent", "event " + eventId);
    }
}
