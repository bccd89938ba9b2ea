// Stand-in for Google Mobile Ads' LoadAdError. Nothing serves ads here, so every load ends with
// NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
