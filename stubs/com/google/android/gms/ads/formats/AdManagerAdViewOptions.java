// Stand-in for Google Mobile Ads' AdManagerAdViewOptions: the values its parcel carries.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

public final class AdManagerAdViewOptions {
    public final boolean manualImpressionsEnabled;
    public final IBinder delayedBannerAdListener;

    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, IBinder delayedBannerAdListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.delayedBannerAdListener = delayedBannerAdListener;
    }
}
