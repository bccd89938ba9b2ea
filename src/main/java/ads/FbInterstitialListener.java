/*
 * Listens to a Meta interstitial created by InterstitialCache.loadFbAd or by the AdMob
 * load-failure fallback. It records the load state in InterstitialCache and passes display and
 * dismissal on to the shared callback. A load error only clears the cached ad, while a dismissal
 * clears it and starts the next preload.
 */
package ads;

import android.os.SystemClock;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import util.FormatUtils;

import checks.NullChecks;

import logging.AdImpressionLog;
import logging.AppLogger;

public final class FbInterstitialListener implements InterstitialAdListener {
    @Override
    public void onAdClicked(Ad ad) {
        NullChecks.checkParameter(ad, "ad");
        AppLogger.log("cache " + "int meta on ad clicked");
        AppLogger.log("global " + "on ad clicked " + "log place = " + "result" + ", platform = " + "fb");

        // Uses the same "result" click counter and timestamp as the AdMob interstitial listener;
        // the "fb" tag appears only in the log line.
        int clickCount = FormatUtils.getClickCount("result") + 1;
        FormatUtils.setClickCount("result", clickCount);
        FormatUtils.setClickTime("result", SystemClock.elapsedRealtime());

        AppLogger.log("ads guard " + "k = " + "key_cur_click_count_" + "result" + " v = " + clickCount);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NullChecks.checkParameter(ad, "ad");
        AppLogger.log("cache " + "int meta on ad loaded");
        // Only the loading flag is cleared here. The ad itself was stored in fbAd when loading
        // began, and hasValidFbAd asks the SDK whether it has loaded.
        InterstitialCache.fbLoading = false;
        System.currentTimeMillis();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        NullChecks.checkParameter(adError, "adError");
        AppLogger.log("cache " + "int meta on ad failed code = " + adError.getErrorCode() + " msg = " + adError.getErrorMessage());
        InterstitialCache.fbLoading = false;
        // No fallback load follows an error. fbAd becomes null, so the next preload() can start
        // over.
        InterstitialCache.fbAd = null;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        NullChecks.checkParameter(ad, "ad");
        AppLogger.log("cache " + "int meta on ad dismissed");
        InterstitialCache.InterstitialCallback callback = InterstitialCache.callback;
        if (callback != null) {
            callback.onAdDismissed();
        }
        // fbAd is cleared before preload() so the spent ad is not reported as still valid.
        InterstitialCache.fbAd = null;
        InterstitialCache.INSTANCE.preload();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        NullChecks.checkParameter(ad, "ad");
        AppLogger.log("cache " + "int meta on ad displayed");
        InterstitialCache.InterstitialCallback callback = InterstitialCache.callback;
        if (callback != null) {
            callback.onAdDisplayed();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        NullChecks.checkParameter(ad, "ad");
        AppLogger.log("cache " + "int meta on ad impression");
        AdImpressionLog.log("result", "fb");
    }
}
