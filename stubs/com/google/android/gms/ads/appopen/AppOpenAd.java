// Stand-in for Google Mobile Ads' AppOpenAd. Nothing serves ads here: a load ends, on the main
// thread, in the callback's onAdFailedToLoad with NO_FILL.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f8.f_2;
import f8.j_2;
import f8.k_2;
import p8.b_2;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(k_2.NO_FILL));
    }

    public abstract void setFullScreenContentCallback(j_2 callback);

    public abstract void show(Activity activity);
}
