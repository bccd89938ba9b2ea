/*
 * Kind 0 opens the emoji screen from the home screen. Any other kind shows a reload confirmation
 * dialog on the web view screen, built with a scan-start task and a web view refresh task, both
 * bound to that activity.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.emoji.EmojiActivity;
import com.free.fast.whatsweb.scan.WebViewActivity;

import java.util.Objects;

import ads.BannerActivity;
import dialogs.ReloadConfirmationDialog;
import checks.NullChecks;
import app.scan.callbacks.ScanStartTask;
import app.scan.callbacks.WebViewRefreshTask;

public final class EmojiReloadClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public EmojiReloadClickHandler(BannerActivity owner, int kind) {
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
                homeActivity.startActivity(new Intent(homeActivity, EmojiActivity.class));
                return;
            default:
                webViewActivity = (WebViewActivity) this.owner;
                // A null owner fails here with NullPointerException, before the dialog or its
                // tasks are built.
                Objects.requireNonNull(webViewActivity);
                // The dialog decides which task runs on which choice; the tag names it in the
                // fragment manager.
                new ReloadConfirmationDialog(new ScanStartTask(webViewActivity), new WebViewRefreshTask(webViewActivity)).show(webViewActivity.getSupportFragmentManager(), "ReloadConfirmationDialog");
                return;
        }
    }
}
