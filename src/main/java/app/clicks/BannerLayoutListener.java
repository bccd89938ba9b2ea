/*
 * Loads the banner into the home screen's frame container on the first global layout pass only, by
 * handing that container to the activity's loadBanner and using the activity's bannerLoaded flag
 * so later layout passes do nothing.
 */
package app.clicks;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.free.fast.whatsweb.HomeActivity;

import binding.DashboardBinding;
import checks.NullChecks;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity activity;

    public BannerLayoutListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onGlobalLayout() {
        HomeActivity homeActivity = this.activity;
        NullChecks.checkParameter(homeActivity, "this$0");
        // The flag is set before loading, so a layout pass that runs during loadBanner finds it
        // true and returns.
        if (!homeActivity.bannerLoaded) {
            homeActivity.bannerLoaded = true;
            DashboardBinding activityDashboardBinding = homeActivity.binding;
            if (activityDashboardBinding != null) {
                FrameLayout frameLayout = activityDashboardBinding.frame;
                NullChecks.checkExpression(frameLayout, "binding.bannerContainer");
                homeActivity.loadBanner(frameLayout);
                return;
            }
            // The flag is already true here, so if this throws, later layout passes skip loading.
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
