/*
 * Runs WhatsApp Web inside a WhatsWebView that is created at run time in contentLayout. onCreate
 * wires the toolbar buttons, copies the stored dark-mode and keyboard-block flags onto the
 * buttons' selected state, and applies keyboard blocking. It then loads the banner and calls
 * startScan. startScan can run again to replace the page with a fresh view. setRefreshing and
 * updateKeyboardState act on the current view and the stored preference.
 */
package com.free.fast.whatsweb.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import ads.BannerActivity;

import app.clicks.DarkModeClickHandler;
import app.clicks.EmojiReloadClickHandler;
import app.clicks.HomeAutoReplyClickHandler;
import app.clicks.HomeSecureClickHandler;
import app.clicks.KeyboardBlockClickHandler;
import app.clicks.RepeatResetClickHandler;
import app.scan.callbacks.PageLoadClient;
import app.scan.callbacks.ScanClickListener;
import app.scan.callbacks.ScanTouchListener;

import binding.ScanBinding;

import com.free.fast.whatsweb.scan.view.WhatsWebView;

import common.PreferenceHolder;

/**
 * WhatsApp Web in a web view. The top bar leaves through the interstitial, reloads, resets, and
 * switches dark mode and keyboard blocking, both kept in the preferences.
 */
public class WebViewActivity extends BannerActivity {
    /**
     * Every startScan loads this address, the first one and each repeat.
     */
    public static final String URL = "https://web.whatsapp.com/";

    public ScanBinding binding;

    /**
     * Set by startScan; null until the first scan starts.
     */
    public WhatsWebView webView;

    public float lastTouchX;

    public long lastTouchTime;

    public static void open(Context context) {
        context.startActivity(new Intent(context, WebViewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ScanBinding inflates the layout itself, so no view is found by id here.
        binding = ScanBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(new ScanClickListener(this));
        binding.refreshButton.setOnClickListener(new HomeSecureClickHandler(this, 1));
        // A tap on the loading cover takes it off.
        binding.loadingView.setOnClickListener(new HomeAutoReplyClickHandler(this, 1));
        binding.reloadButton.setOnClickListener(new EmojiReloadClickHandler(this, 1));
        binding.resetButton.setOnClickListener(new RepeatResetClickHandler(this, 2));
        binding.darkModeButton.setOnClickListener(new DarkModeClickHandler(this, 1));
        binding.keyboardButton.setOnClickListener(new KeyboardBlockClickHandler(this, 1));
        // The selected state mirrors the stored flags, and both start off on a first run.
        binding.darkModeButton.setSelected(PreferenceHolder.get().prefs.getBoolean("key_night_mode_enable", false));
        binding.keyboardButton.setSelected(PreferenceHolder.get().prefs.getBoolean("key_block_keyboard", false));
        // Applied before startScan, so the first web view is added under the chosen focus rule.
        updateKeyboardState();
        loadBanner(binding.frame);
        startScan();
    }

    /**
     * Opens WhatsApp Web in a new web view, in place of the one shown before, under the loading
     * cover.
     */
    public void startScan() {
        // The old view comes off the layout before destroy, so no destroyed view stays attached.
        if (webView != null) {
            binding.contentLayout.removeView(webView);
            webView.destroy();
        }
        webView = new WhatsWebView(this);
        // This replaces the plain client the constructor sets; only one WebViewClient is active at
        // a time.
        webView.setWebViewClient(new PageLoadClient(this));
        webView.setOnTouchListener(new ScanTouchListener(this));
        // MATCH_PARENT both ways, so the page fills the content area.
        binding.contentLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cover stays up until something hides it, such as setRefreshing(false) or a tap on
        // it.
        binding.loadingView.setVisibility(View.VISIBLE);
        webView.loadUrl(URL);
    }

    /**
     * Puts the loading cover on and reloads the page, or takes the cover off.
     */
    public void setRefreshing(boolean refreshing) {
        binding.loadingView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        // Before the first startScan there is no view to reload, but the cover still shows.
        if (refreshing && webView != null) {
            webView.refresh();
        }
    }

    /**
     * With "key_block_keyboard" on, nothing in the page can take focus, so the soft keyboard stays
     * down while the user reads and scrolls.
     */
    public void updateKeyboardState() {
        boolean blocked = PreferenceHolder.get().prefs.getBoolean("key_block_keyboard", false);
        // FOCUS_BLOCK_DESCENDANTS keeps every child from taking focus. FOCUS_AFTER_DESCENDANTS
        // lets children take focus, and the layout takes it only if none do.
        binding.contentLayout.setDescendantFocusability(blocked ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_AFTER_DESCENDANTS);
        if (blocked) {
            // Blocking only stops new focus. A field that already has focus keeps it until cleared
            // here, and the keyboard it raised is hidden through its window token.
            View focused = getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        // webView is null only if startScan never ran.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
