package ads;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.AppContext;

import f8.k_2;

import guard.AdsGuard;

import checks.NullChecks;

import p8.a_2;

import p8.b_2;

import logging.AppLogger;

/**
 * Receives the result of the AdMob interstitial load started by InterstitialCache.preload.
 */
public final class AdmobLoadCallback extends b_2 {
    @Override
    public void a(k_2 adError) {
        AppLogger.log("cache " + "int admob on ad error " + "domain: " + adError.c + ", code = " + adError.a + ", msg = " + adError.b);
        InterstitialCache.admobLoading = false;
        InterstitialCache.admobAd = null;
        // After an AdMob failure, Meta is tried unless it is blocked, with the same steps as
        // InterstitialCache.loadFbAd. admobLoading is already cleared, so later preloads are not
        // stuck.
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
    public void b(Object adResult) {
        a_2 interstitialAd = (a_2) adResult;
        AppLogger.log("cache " + "int admob on ad loaded");
        InterstitialCache.admobLoading = false;
        // This time starts the 58-minute validity window used by hasValidAdmobAd and
        // showInterstitial.
        InterstitialCache.loadTime = System.currentTimeMillis();
        InterstitialCache.admobAd = interstitialAd;
    }
}
