/*
 * Handles the full-screen events of a cached AdMob interstitial. BannerActivity.showInterstitial
 * attaches a new instance just before calling show(). Each event is passed to whatever
 * InterstitialCache.callback holds at that moment. The cached ad is dropped once it is dismissed
 * or fails to show.
 */
package ads;

import android.os.SystemClock;

import util.FormatUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AdImpressionLog;
import logging.AppLogger;

public final class AdmobInterstitialListener extends FullScreenContentCallback {
    @Override
    public void onAdClicked() {
        AppLogger.log("cache " + "int admob on ad clicked");
        AppLogger.log("global " + "on ad clicked " + "log place = " + "result" + ", platform = " + "admob");

        // The click counter for the "result" place is read, incremented and written back with the
        // current elapsed-realtime timestamp, so a stored 2 becomes 3. The Meta interstitial
        // listener and the open-ad listener use the same key.
        int clickCount = FormatUtils.getClickCount("result") + 1;
        FormatUtils.setClickCount("result", clickCount);
        FormatUtils.setClickTime("result", SystemClock.elapsedRealtime());

        AppLogger.log("ads guard " + "k = " + "key_cur_click_count_" + "result" + " v = " + clickCount);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppLogger.log("cache " + "int admob on ad dismissed");
        InterstitialCache.InterstitialCallback callback = InterstitialCache.callback;
        if (callback != null) {
            callback.onAdDismissed();
        }
        // The ad is cleared before preload() because preload aborts while hasValidAdmobAd() still
        // finds a non-null ad inside its 58-minute window.
        InterstitialCache.admobAd = null;
        InterstitialCache.INSTANCE.preload();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppLogger.log("cache " + "int admob on ad show failed");
        InterstitialCache.InterstitialCallback callback = InterstitialCache.callback;
        if (callback != null) {
            callback.onAdDismissed();
        }
        // Unlike dismissal, a show failure clears the ad without starting a new load, so the next
        // ad waits for a later preload() call such as the one in BannerActivity.onResume.
        InterstitialCache.admobAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppLogger.log("cache " + "int admob on ad show");
        // The impression is recorded when the ad shows, not in onAdImpression().
        AdImpressionLog.log("result", "admob");
        InterstitialCache.InterstitialCallback callback = InterstitialCache.callback;
        if (callback != null) {
            callback.onAdDisplayed();
        }
    }

    @Override
    public void onAdImpression() {
        AppLogger.log("cache " + "int admob on ad impression");
    }
}
