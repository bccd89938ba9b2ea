/*
 * Click handler that makes each click ask the held activity, through its BannerActivity type, to
 * show an interstitial ad.
 */
package app.scan.callbacks;

import ads.BannerActivity;

import android.view.View;

import com.free.fast.whatsweb.scan.WebViewActivity;

public final class ScanClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override
    public final void onClick(View view) {
        BannerActivity banner = this.activity;
        banner.showInterstitial();
    }

    public ScanClickListener(WebViewActivity activity) {
        this.activity = activity;
    }
}
