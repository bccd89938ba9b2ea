/*
 * Click listener whose action code picks its target: code 0 calls showInterstitial on a
 * RepeatActivity, and any other code finishes a StatusHelpActivity.
 */
package app.screen;

import android.view.View;

import ads.BannerActivity;

import app.share.MenuBaseActivity;

import checks.NullChecks;

import com.free.fast.whatsweb.repeat.RepeatActivity;
import com.free.fast.whatsweb.status.StatusHelpActivity;

public final class ToolbarClickListener implements View.OnClickListener {
        public final int action;
        public final Object target;


    /**
     * The activity passed in must match the action code, otherwise the cast in onClick throws
     * ClassCastException.
     */
    public ToolbarClickListener(
            MenuBaseActivity activity, int action) {
        super();
        this.action=action;
        this.target=activity;
    }



    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The RepeatActivity is held as its BannerActivity supertype, which is where
                // showInterstitial is called.
                BannerActivity activity = (RepeatActivity) this.target;
                NullChecks.checkParameter( activity, "this$0");
                activity.showInterstitial();
                break;
            }
            default: {
                // Any code other than 0 lands here, so an unexpected code also tries to finish a
                // StatusHelpActivity.
                StatusHelpActivity activity = (StatusHelpActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                activity.finish();
            }
        }
    }
}
