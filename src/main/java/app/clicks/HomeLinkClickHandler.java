/*
 * Opens the web view screen through WebViewActivity.open, using the home activity given at
 * construction as the launching context.
 */
package app.clicks;

import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.scan.WebViewActivity;

import checks.NullChecks;

public final class HomeLinkClickHandler implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeLinkClickHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        // A null activity throws here before open is called.
        NullChecks.checkParameter(homeActivity, "this$0");
        WebViewActivity.open(homeActivity);
    }
}
