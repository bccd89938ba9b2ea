package app.scan.callbacks;

import com.free.fast.whatsweb.scan.WebViewActivity;

public final class ScanStartTask implements md.a_2 {
    public final WebViewActivity activity;

    @Override
    public final Object d() {
        WebViewActivity activity = this.activity;
        int i = WebViewActivity.INIT_MARKER;
        // Has no result value, so d() returns null after starting the scan.
        activity.startScan();
        return null;
    }

    public ScanStartTask(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
