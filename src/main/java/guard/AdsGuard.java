/*
 * Decides whether one ad platform's ads should be held back, based on the click counts and last
 * click times that FormatUtils keeps for each place. Each call also clears expired counts as it
 * goes.
 */
package guard;

import android.os.SystemClock;

import logging.AppLogger;
import util.FormatUtils;

/**
 * Stops a network's ads once the user has clicked ads too often. Clicks are counted per ad place
 * (FormatUtils); a place whose count reached the network's limit blocks that network until a day
 * has passed since its last click, when the place's count starts again from zero.
 */
public final class AdsGuard {
    public static final String[] PLACES = {"banner", "result"};
    /**
     * The click limit for the platform "admob".
     */
    public static final int MAX_ADMOB_CLICKS = 3;
    /**
     * The click limit for every platform other than "admob", including null.
     */
    public static final int MAX_FB_CLICKS = 5;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    public static final long BLOCK_MILLIS = 24 * 60 * 60 * 1000L;

    private AdsGuard() {
    }

    public static boolean isBlocked(String platform) {
        // The check is null-safe: any other platform name uses the larger limit.
        int maxClicks = "admob".equals(platform) ? MAX_ADMOB_CLICKS : MAX_FB_CLICKS;
        long now = SystemClock.elapsedRealtime();
        for (String place : PLACES) {
            int count = FormatUtils.getClickCount(place);
            // A place with no clicks can neither block nor expire.
            if (count == 0) {
                continue;
            }
            // Click times are elapsedRealtime, which restarts at boot: a time ahead of now is from
            // before a reboot.
            long sinceLastClick = now - FormatUtils.getClickTime(place);
            // An expired place has its count reset but its time left as it was. It then blocks
            // nothing in this call, and the loop moves on to the next place.
            if (sinceLastClick < 0 || sinceLastClick >= BLOCK_MILLIS) {
                FormatUtils.setClickCount(place, 0);
            } else if (count >= maxClicks) {
                AppLogger.log("ads guard " + platform + " blocked, " + place + " clicks = " + count);
                // Returning early means later places are neither checked nor reset in this call.
                return true;
            }
        }
        return false;
    }
}
