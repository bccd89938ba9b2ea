package app.scan.callbacks;

import android.webkit.ValueCallback;

import com.free.fast.whatsweb.scan.WebViewActivity;
import com.free.fast.whatsweb.scan.view.WhatsWebView;

public final class ScriptResultCallback implements ValueCallback {
    public final WebViewActivity activity;

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        // The script's result (a JSON string) is unused; the view refreshes whatever it returned.
        String result = (String) value;
        WhatsWebView whatsWebView = activity.webView;
        // webView may not be set yet, so a null view skips the refresh.
        if (whatsWebView != null) {
            whatsWebView.refresh();
        }
    }

    public ScriptResultCallback(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
