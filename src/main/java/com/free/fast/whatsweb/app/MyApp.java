/*
 * onCreate sets the shared app context first, then starts both ad SDKs, and a successful app-open
 * load is kept in launcher.appOpenAd. whenReady then either completes at once or attaches a
 * callback and posts a task that shows the ad on the splash.
 */
package com.free.fast.whatsweb.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AnalyticsInterstitialListener;
import ads.OpenAdActivity;
import app.AppContext;
import app.init.ActivityTask;
import app.init.AdmobInitListener;
import app.init.AudienceInitializer;
import logging.AppLogger;

/**
 * The application: sets up the app context and the ad SDKs, and loads the app-open ad that the
 * splash shows before going on.
 */
public class MyApp extends Application {

    public boolean adsInitialized;

    public AdsReadyListener adsReadyListener;

    public final Launcher launcher = new Launcher();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDKs start, so code run from their init callbacks can already reach
        // AppContext.
        AppContext.context = this;
        // The app-open ad is requested once the ad SDK reports it is ready.
        adsReadyListener = launcher;
        MobileAds.initialize(this, new AdmobInitListener(this));
        AudienceNetworkAds.buildInitSettings(this).withInitListener(AudienceInitializer.INSTANCE).initialize();
    }

    /**
     * Shows the loaded app-open ad on the activity, which goes on when the ad closes. Without an ad
     * the listener runs at once.
     */
    public void whenReady(OpenAdActivity activity, CompletionListener listener) {
        // Only an ad whose load has already succeeded is used; a load still in flight counts as
        // none.
        AppOpenAd ad = launcher.appOpenAd;
        if (ad == null) {
            listener.onComplete();
            return;
        }
        // Set before the show is posted, so the full-screen ad's callbacks go to this listener
        // built on the activity.
        ad.setFullScreenContentCallback(new AnalyticsInterstitialListener(activity));
        // Posting defers the show until the current call returns, even when whenReady already runs
        // on the main thread.
        new Handler(Looper.getMainLooper()).post(new ActivityTask(launcher, activity));
    }

    public interface CompletionListener {
        void onComplete();
    }

    public interface AdsReadyListener {
        void onAdsReady();
    }

    /**
     * Loads the app-open ad and keeps it until the splash shows it.
     */
    public final class Launcher extends AppOpenAd.AppOpenAdLoadCallback implements AdsReadyListener {
        public AppOpenAd appOpenAd;

        @Override
        public void onAdsReady() {
            // Each ready call starts a new load, and a later success replaces the stored ad.
            AppOpenAd.load(MyApp.this, "ADMOB_OPEN_UNIT_ID", new AdRequest.Builder().build(), this);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // A failed load only logs, leaving appOpenAd null, so whenReady goes straight to its
            // listener.
            AppLogger.log("open ad admob on ad error code = " + adError.getCode() + ", msg = " + adError.getMessage());
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            AppLogger.log("open ad admob on ad loaded");
            appOpenAd = ad;
        }
    }
}
