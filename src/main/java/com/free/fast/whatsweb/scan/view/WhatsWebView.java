/*
 * WebView set up once in its constructor. It enables JavaScript, DOM storage and database storage,
 * sends a desktop Chrome user agent, fits a wide viewport to the screen, and allows pinch zoom
 * with no on-screen buttons. refresh wraps reload.
 */
package com.free.fast.whatsweb.scan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view that shows WhatsApp Web. The site serves its page only to desktop browsers, so the
 * view presents itself as one, keeps links inside and keeps the session in DOM storage.
 */
public class WhatsWebView extends WebView {
    public static final String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36";

    public WhatsWebView(Context context) {
        // Code builds this view with null attributes; layout inflation calls the two-argument form
        // directly.
        this(context, null);
    }

    public WhatsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUserAgentString(USER_AGENT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Built-in zoom turns on pinch zoom, and hiding the display controls removes the on-screen
        // buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // A later setWebViewClient call, such as the one in startScan, replaces this plain client.
        setWebViewClient(new WebViewClient());
    }

    /**
     * Loads the shown page again.
     */
    public void refresh() {
        reload();
    }
}
