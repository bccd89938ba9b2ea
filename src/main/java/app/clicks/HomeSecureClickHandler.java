/*
 * Kind 0 opens the secure screen from the home screen; any other kind calls setRefreshing(true) on
 * the web view screen, the counterpart of HomeAutoReplyClickHandler's false. The owner must match
 * the kind, or the cast throws.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.scan.WebViewActivity;
import com.free.fast.whatsweb.secure.SecureActivity;

import ads.BannerActivity;
import checks.NullChecks;

public final class HomeSecureClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public HomeSecureClickHandler(BannerActivity owner, int kind) {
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
                homeActivity.startActivity(new Intent(homeActivity, SecureActivity.class));
                return;
            default:
                webViewActivity = (WebViewActivity) this.owner;
                webViewActivity.setRefreshing(true);
                return;
        }
    }
}
