// Stand-in for Google Mobile Ads' BaseAdView. Nothing serves ads here: a load ends, on the main
// thread, in the listener's onAdFailedToLoad with NO_FILL.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import k9.dq;

public class BaseAdView extends FrameLayout {
    /** The SDK's internal client (obfuscated a). */
    public final dq a = new dq();
    public String adUnitId;
    public AdSize adSize;
    public AdListener listener;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * Accepts any number of calls, whereas Google Mobile Ads throws IllegalStateException when the
     * id is set a second time.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
