package androidx.lifecycle;

import logging.AppLogger;

/**
 * The app's ad impression record.
 */
public final class e_2 {
    private e_2() {
    }

    public static void l(String place, String platform) {
        AppLogger.log("global on ad impression log place = " + place + ", platform = " + platform);
    }
}
