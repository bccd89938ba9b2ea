/*
 * Writes an ad impression line, with its place and platform, through AppLogger.
 */
package logging;

/**
 * The app's ad impression record.
 */
public final class AdImpressionLog {
    private AdImpressionLog() {
    }

    public static void log(String place, String platform) {
        AppLogger.log("global on ad impression log place = " + place + ", platform = " + platform);
    }
}
