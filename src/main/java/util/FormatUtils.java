/*
 * Turns byte counts into short labels in binary units, and keeps a click count and a click time
 * for each ad place in the shared preferences from PreferenceHolder. Each place gets its own pair
 * of keys, made of the prefix followed by the place name, so places never share counters. The
 * count and the time are read and written separately, and callers decide how the two combine.
 */
package util;

import java.text.DecimalFormat;

import common.PreferenceHolder;

/**
 * File sizes for display, and the ad click counters kept per ad place.
 */
public final class FormatUtils {
    public static final String KEY_CLICK_COUNT = "key_cur_click_count_";
    public static final String KEY_CLICK_TIME = "key_cur_click_time_";

    /**
     * The index equals the number of divisions by 1024, so the order must stay ascending; TB is
     * the last step, so a value of 1024 TB or more stays in TB, e.g. 2^50 bytes gives "1024 TB".
     */
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FormatUtils() {
    }

    /**
     * Steps of 1024 with at most two decimals, e.g. 1536 gives "1.5 KB".
     */
    public static String formatSize(long size) {
        double value = size;
        int unit = 0;
        // Negative sizes never enter the loop and are shown in B, e.g. -5 gives "-5 B".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // DecimalFormat follows the default locale, so the decimal mark may be a comma, and "0.##"
        // drops trailing zeros: 1048576 divides twice to 1.0 and gives "1 MB".
        return new DecimalFormat("0.##").format(value) + " " + UNITS[unit];
    }

    public static int getClickCount(String place) {
        // Gives 0 when nothing is stored for the place.
        return PreferenceHolder.get().prefs.getInt(KEY_CLICK_COUNT + place, 0);
    }

    public static void setClickCount(String place, int count) {
        // apply updates the in-memory value at once and writes to disk later, so a getClickCount
        // call right after this sees the new count.
        PreferenceHolder.get().prefs.edit().putInt(KEY_CLICK_COUNT + place, count).apply();
    }

    public static long getClickTime(String place) {
        // Gives 0 when unset; the tests store SystemClock.elapsedRealtime values here, not
        // wall-clock times.
        return PreferenceHolder.get().prefs.getLong(KEY_CLICK_TIME + place, 0L);
    }

    public static void setClickTime(String place, long time) {
        PreferenceHolder.get().prefs.edit().putLong(KEY_CLICK_TIME + place, time).apply();
    }
}
