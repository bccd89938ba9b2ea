/*
 * Click listener shared by two screens: mode 0 routes the click to a CleanActivity's back
 * handling, and any other mode routes it to a MenuActivity's toolbar handling.
 */
package app.clicks;

import android.view.View;

import ads.BannerActivity;
import app.share.MenuBaseActivity;
import checks.NullChecks;
import com.free.fast.whatsweb.clean.CleanActivity;
import com.free.fast.whatsweb.settings.MenuActivity;

public final class CleanMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // mode selects which screen this listener was created for
        switch (this.mode) {
            case 0:
                {
                    // Mode 0 requires a CleanActivity target and other modes require a
                    // MenuActivity; a mismatched pair throws ClassCastException before the null
                    // check runs.
                    BannerActivity activity = (CleanActivity) this.target;
                    NullChecks.checkParameter(activity, "this$0");
                    activity.handleBackClick();
                    return;
                }
            default:
                {
                    MenuBaseActivity activity = (MenuActivity) this.target;
                    NullChecks.checkParameter(activity, "this$0");
                    activity.handleToolbarClick();
                    return;
                }
        }
    }

    public CleanMenuClickListener(MenuBaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
