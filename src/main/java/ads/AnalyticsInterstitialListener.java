/*
 * Reports an AdMob full-screen ad shown for an OpenAdActivity. Each event is logged as a Firebase
 * Analytics event, and the show state is pushed into the activity through setAdShowing, onAdShown
 * and onAdClosed. Unlike AdmobInterstitialListener, it neither reads nor clears InterstitialCache.
 */
package ads;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.AppContext;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import util.FormatUtils;

import logging.AdImpressionLog;
import logging.AppLogger;

public final class AnalyticsInterstitialListener extends FullScreenContentCallback {
    public final OpenAdActivity activity;

    public AnalyticsInterstitialListener(OpenAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        AppLogger.log("cache " + "int admob on ad clicked");
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent("open_int_ad_clicked", bundle);
        AppLogger.log("global " + "on ad clicked " + "log place = " + "result" + ", platform = " + "admob");

        // Clicks increment the same "result" counter and timestamp as the cached-interstitial
        // listeners, so clicks on this ad and on those add up together.
        int clickCount = FormatUtils.getClickCount("result") + 1;
        FormatUtils.setClickCount("result", clickCount);
        FormatUtils.setClickTime("result", SystemClock.elapsedRealtime());

        AppLogger.log("ads guard " + "k = " + "key_cur_click_count_" + "result" + " v = " + clickCount);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppLogger.log("cache " + "int admob on ad dismissed");
        this.activity.setAdShowing(false);
        this.activity.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppLogger.log("cache " + "int admob on ad show failed");
        int code = adError.getCode();
        String reason = adError.getMessage();
        Bundle bundle = new Bundle();
        // The code and reason are attached only when the error carries a message. With a null
        // message the event is still logged, with an empty bundle.
        if (reason != null) {
            bundle.putString("code", String.valueOf(code));
            bundle.putString("reason", reason);
        }
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent("open_int_ad_show_failed", bundle);
        // A show failure ends the flow the same way as dismissal, clearing the showing flag and
        // calling onAdClosed, so the activity treats both alike.
        this.activity.setAdShowing(false);
        this.activity.onAdClosed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppLogger.log("cache " + "int admob on ad show");
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent("open_int_ad_show_success", bundle);
        // The impression is recorded when the ad shows, while onAdImpression below only logs an
        // analytics event.
        AdImpressionLog.log("result", "admob");
        this.activity.setAdShowing(true);
        this.activity.onAdShown();
    }

    @Override
    public void onAdImpression() {
        AppLogger.log("cache " + "int admob on ad impression");
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent("open_int_ad_show_impression", bundle);
    }
}
