/*
 * Opens the direct link screen from the home activity given at construction, once per click.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.direct.DirectLinkActivity;

import checks.NullChecks;

public final class HomeDirectLinkClickHandler implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeDirectLinkClickHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        // A null activity throws here rather than inside startActivity.
        NullChecks.checkParameter(homeActivity, "this$0");
        homeActivity.startActivity(new Intent(homeActivity, DirectLinkActivity.class));
    }
}
