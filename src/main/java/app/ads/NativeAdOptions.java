/*
 * An immutable set of native ad request options, copied field by field from a mutable Builder.
 * There is no build method, so callers pass a filled Builder to the constructor.
 */
package app.ads;

import com.google.android.gms.ads.VideoOptions;

@Deprecated
public final class NativeAdOptions {
    public final boolean shouldReturnUrlsForImageAssets;
    public final int imageOrientation;
    public final int mediaAspectRatio;
    public final boolean shouldRequestMultipleImages;
    public final int adChoicesPlacement;
    public final VideoOptions videoOptions;
    public final boolean shouldRequestCustomMuteThisAd;

    /**
     * Reads the builder once; changing the builder's fields afterwards does not alter options
     * already made.
     */
    public NativeAdOptions(Builder builder) {
        this.shouldReturnUrlsForImageAssets = builder.shouldReturnUrlsForImageAssets;
        this.imageOrientation = builder.imageOrientation;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.shouldRequestMultipleImages = builder.shouldRequestMultipleImages;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.videoOptions = builder.videoOptions;
        this.shouldRequestCustomMuteThisAd = builder.shouldRequestCustomMuteThisAd;
    }

    /**
     * Its public fields are preset to the values the options take when a caller sets nothing;
     * videoOptions starts null.
     */
    public static final class Builder {
        public VideoOptions videoOptions;
        public boolean shouldReturnUrlsForImageAssets = false;
        /**
         * The default imageOrientation is -1 and the default mediaAspectRatio is 0.
         */
        public int imageOrientation = -1;
        public int mediaAspectRatio = 0;
        public boolean shouldRequestMultipleImages = false;
        public int adChoicesPlacement = 1;
        public boolean shouldRequestCustomMuteThisAd = false;
    }
}
