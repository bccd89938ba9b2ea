// Stand-in for Google Mobile Ads' VideoOptions, held by its deprecated native ad options
// (app.ads.NativeAdOptions). Nothing is read from it.
package com.google.android.gms.ads;

public final class VideoOptions {
}
