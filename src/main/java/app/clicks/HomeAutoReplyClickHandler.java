/*
 * Kind 0 opens the auto-reply screen from the home screen; any other kind calls
 * setRefreshing(false) on the web view screen. The owner must match the kind, or the cast throws
 * ClassCastException.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.auto.AutoReplyActivity;
import com.free.fast.whatsweb.scan.WebViewActivity;

import ads.BannerActivity;
import checks.NullChecks;

public final class HomeAutoReplyClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public HomeAutoReplyClickHandler(BannerActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity webViewActivity;
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                NullChecks.checkParameter(homeActivity, "this$0");
                homeActivity.startActivity(new Intent(homeActivity, AutoReplyActivity.class));
                return;
            default:
                webViewActivity = (WebViewActivity) this.owner;
                // HomeSecureClickHandler's non-zero kind passes true to the same method.
                webViewActivity.setRefreshing(false);
                return;
        }
    }
}
