// Stand-in for Google Mobile Ads' PublisherAdViewOptions: the values its parcel carries.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

/**
 * Filled by a public constructor here; the library builds it with a Builder.
 */
public final class PublisherAdViewOptions {
    public final boolean manualImpressionsEnabled;
    public final IBinder appEventListener;
    public final IBinder delayedBannerAdListener;

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IBinder appEventListener, IBinder delayedBannerAdListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.appEventListener = appEventListener;
        this.delayedBannerAdListener = delayedBannerAdListener;
    }
}
