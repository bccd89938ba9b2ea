/*
 * Called after each page load in the scan screen's web view to stop the refresh indicator and
 * reapply dark mode.
 */
package app.scan.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.free.fast.whatsweb.scan.WebViewActivity;

/**
 * Keeps pages inside the scan screen's web view. A loaded page takes the cover off and gets dark
 * mode back when the dark mode button is on.
 */
public final class PageLoadClient extends WebViewClient {
    public final WebViewActivity activity;

    public PageLoadClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.setRefreshing(false);
        if (activity.binding.darkModeButton.isSelected()) {
            // Each new page starts without the class, so it is added again after every load; the
            // script's result is ignored.
            view.evaluateJavascript("document.body.classList.add('dark')", null);
        }
    }
}
