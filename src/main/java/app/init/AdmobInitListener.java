/*
 * Completion callback for Google Mobile Ads initialization: it marks the app's ads as initialized,
 * notifies the registered ready listener if there is one, then logs whether Audience Network is
 * initialized as well.
 */
package app.init;

import com.free.fast.whatsweb.app.MyApp;

import com.facebook.ads.AudienceNetworkAds;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import logging.AppLogger;

public final class AdmobInitListener implements OnInitializationCompleteListener {

    public final MyApp app;

    public AdmobInitListener(MyApp app) {
        this.app = app;
    }

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        // Set before the listener runs, so any code the listener triggers already sees
        // adsInitialized as true.
        app.adsInitialized = true;
        MyApp.AdsReadyListener listener = app.adsReadyListener;
        if (listener != null) {
            listener.onAdsReady();
        }
        AppLogger.log("sdk admob init success, fb init = " + AudienceNetworkAds.isInitialized(app));
    }
}
