/*
 * Receives the result of the AdMob interstitial load started by InterstitialCache.preload. On
 * success it stores the loaded ad and its load time; on failure it falls back to loading a Meta
 * interstitial.
 */
package ads;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.AppContext;

import com.google.android.gms.ads.LoadAdError;

import guard.AdsGuard;

import checks.NullChecks;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import logging.AppLogger;

public final class AdmobLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AppLogger.log("cache " + "int admob on ad error " + "domain: " + adError.getDomain() + ", code = " + adError.getCode() + ", msg = " + adError.getMessage());
        // Clearing admobLoading lets a later preload() proceed. Unless Meta is blocked, the
        // fallback repeats InterstitialCache.loadFbAd: it sets fbLoading first and stores fbAd
        // before that load completes, which hasValidFbAd allows for by checking isAdLoaded().
        InterstitialCache.admobLoading = false;
        InterstitialCache.admobAd = null;
        if (!AdsGuard.isBlocked("fb")) {
            InterstitialCache.fbLoading = true;
            String id = NullChecks.areEqual("fb", "admob") ? "ADMOB_INTERSTITIAL_UNIT_ID" : "FB_INTERSTITIAL_PLACEMENT_ID";
            InterstitialAd interstitialAd = new InterstitialAd(AppContext.get(), id);
            InterstitialAdListener interstitialAdListener = new FbInterstitialListener();
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build());
            InterstitialCache.fbAd = interstitialAd;
        }
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        AppLogger.log("cache " + "int admob on ad loaded");
        InterstitialCache.admobLoading = false;
        // loadTime is in wall-clock milliseconds, and hasValidAdmobAd and showInterstitial compare
        // it with the current time to apply the 58-minute validity window.
        InterstitialCache.loadTime = System.currentTimeMillis();
        InterstitialCache.admobAd = interstitialAd;
    }
}
