/*
 * Dispatches a link button click by kind: 0 treats the target as HomeActivity and opens
 * WebViewActivity from it, and any other value treats it as DirectLinkActivity and calls its
 * showInterstitial.
 */
package app.clicks;

import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.direct.DirectLinkActivity;
import com.free.fast.whatsweb.scan.WebViewActivity;

import ads.BannerActivity;

/**
 *
 * Two-in-one link click listener for DirectLinkActivity and HomeActivity
 *
 * index 0 HomeActivity
 * any other index DirectLinkActivity
 */
public final class LinkClickListener implements View.OnClickListener{

    public final int kind;

    public final Object target;

    /**
     * The parameter is typed as BannerActivity, but onClick still casts to the concrete activity,
     * so kind must match the target's real class.
     */
    public LinkClickListener(BannerActivity target, final int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) target;
                WebViewActivity.open(homeActivity);
                break;
            default:
                DirectLinkActivity directLinkActivity = (DirectLinkActivity) target;
                directLinkActivity.showInterstitial();
                break;
        }
    }
}
