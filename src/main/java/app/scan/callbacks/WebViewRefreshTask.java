/*
 * Zero-argument callback that refreshes the activity's web view on each invoke and returns null.
 */
package app.scan.callbacks;

import com.free.fast.whatsweb.scan.WebViewActivity;

public final class WebViewRefreshTask implements kotlin.jvm.functions.Function0 {
    public final WebViewActivity activity;

    @Override
    public final Object invoke() {
        // There is no null check here, so invoking this while webView is null throws
        // NullPointerException.
        this.activity.webView.refresh();
        return null;
    }

    public WebViewRefreshTask(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
