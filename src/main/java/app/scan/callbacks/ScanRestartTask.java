/*
 * Zero-argument callback that starts the activity's scan on each invoke and returns null because
 * it has no result.
 */
package app.scan.callbacks;

import com.free.fast.whatsweb.scan.WebViewActivity;

public final class ScanRestartTask implements kotlin.jvm.functions.Function0 {
    public final WebViewActivity activity;

    @Override
    public final Object invoke() {
        activity.startScan();
        return null;
    }

    public ScanRestartTask(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
