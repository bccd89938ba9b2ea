/*
 * Holds the app-wide interstitial state in static fields: one AdMob ad, one Meta ad, their loading
 * flags, and the callback of the screen showing an ad. preload starts a new load only when nothing
 * is loading and neither cached ad is valid, and it prefers AdMob unless AdsGuard blocks it. The
 * load and show listeners write their results back into these fields.
 */
package ads;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.AppContext;

import com.google.android.gms.ads.AdRequest;

import guard.AdsGuard;

import checks.NullChecks;

import logging.AppLogger;

public final class InterstitialCache {
    public static com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    public static InterstitialAd fbAd;
    /**
     * loadTime is in System.currentTimeMillis() units. A value of 0 means no AdMob ad has loaded
     * yet, which hasValidAdmobAd treats as invalid.
     */
    public static long loadTime;
    public static boolean admobLoading;
    public static boolean fbLoading;
    /**
     * A single slot: the screen that last called showInterstitial owns it until its dismissal
     * handler sets it back to null.
     */
    public static InterstitialCallback callback;

    public static final InterstitialCache INSTANCE = new InterstitialCache();

    public final void preload() {
        AppLogger.log("cache " + "start load new ad...");
        // The flags keep a single load in flight. Each is set before its request and cleared by
        // the load listeners on success or error.
        if (admobLoading) {
            AppLogger.log("cache " + "abort, is loading admob = " + admobLoading + '.');
            return;
        }
        if (fbLoading) {
            AppLogger.log("cache " + "abort, is loading fb = " + fbLoading + '.');
            return;
        }
        if (hasValidAdmobAd()) {
            AppLogger.log("cache " + "abort, has valid admob int ad.");
            return;
        }
        if (hasValidFbAd()) {
            AppLogger.log("cache " + "abort, has valid fb int ad.");
            return;
        }
        if (AdsGuard.isBlocked("admob")) {
            loadFbAd();
        } else {
            admobLoading = true;
            String id = NullChecks.areEqual("admob", "admob") ? "ADMOB_INTERSTITIAL_UNIT_ID" : "FB_INTERSTITIAL_PLACEMENT_ID";
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(AppContext.get(), id, adRequest, new AdmobLoadCallback());
        }
    }

    public final void loadFbAd() {
        if (AdsGuard.isBlocked("fb")) {
            return;
        }
        // fbLoading is set first, and fbAd is assigned right after loadAd returns, before the ad
        // has loaded; this is why hasValidFbAd also checks isAdLoaded().
        fbLoading = true;
        String id = NullChecks.areEqual("fb", "admob") ? "ADMOB_INTERSTITIAL_UNIT_ID" : "FB_INTERSTITIAL_PLACEMENT_ID";
        InterstitialAd interstitialAd = new InterstitialAd(AppContext.get(), id);
        InterstitialAdListener interstitialAdListener = new FbInterstitialListener();
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());
        fbAd = interstitialAd;
    }

    // A cached AdMob interstitial counts as valid for 58 minutes after loading.
    public final boolean hasValidAdmobAd() {
        // Math.abs measures the gap in either direction. With loadTime 1,000,000 and now 4,000,000
        // the gap is 3,000,000 < 3,480,000, so the ad is valid; at now 4,500,000 the gap is
        // 3,500,000, so it is not.
        return admobAd != null && loadTime > 0 && Math.abs(System.currentTimeMillis() - loadTime) < 3480000L;
    }

    public final boolean hasValidFbAd() {
        InterstitialAd interstitialAd = fbAd;
        if (interstitialAd != null) {
            NullChecks.checkNotNull(interstitialAd);
            if (interstitialAd.isAdLoaded()) {
                if (!interstitialAd.isAdInvalidated()) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface InterstitialCallback {
        void onAdDismissed();

        void onAdDisplayed();
    }
}
