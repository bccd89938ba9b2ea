package app.scan.callbacks;

import com.free.fast.whatsweb.scan.WebViewActivity;

public final class ScanStartTask implements kotlin.jvm.functions.Function0 {
    public final WebViewActivity activity;

    @Override
    public final Object invoke() {
        // Has no result value, so invoke() returns null after starting the scan.
        activity.startScan();
        return null;
    }

    public ScanStartTask(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
