package com.free.fast.whatsweb.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.scan.callbacks.ScanRestartTask;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.scan.view.WhatsWebView;

import common.PreferenceHolder;
import dialogs.ResetConfirmationDialog;

import app.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    @Before
    public void setAppContext() {
        // MyApp sets it when the app starts.
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void opensWhatsAppWebWithTheKeyboardBlockedAndResetsAfterConfirming() {
        PreferenceHolder.get().putBoolean("key_block_keyboard", true, true);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WhatsWebView webView = activity.webView;
        assertSame(activity.binding.contentLayout, webView.getParent());
        assertEquals(WebViewActivity.URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(activity.binding.keyboardButton.isSelected());
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, activity.binding.contentLayout.getDescendantFocusability());
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, WebViewActivity.URL);
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());

        // A press near the top bar while the keyboard is blocked shows the tip.
        webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, activity.binding.topBar.getHeight(), 0));
        assertEquals(activity.getString(R.string.user_keyboard_button), ShadowToast.getTextOfLatestToast());

        ResetConfirmationDialog dialog = new ResetConfirmationDialog(new ScanRestartTask(activity));
        dialog.show(activity.getSupportFragmentManager(), "ResetConfirmationDialog");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(webView, activity.webView);
        assertEquals(WebViewActivity.URL, shadowOf(activity.webView).getLastLoadedUrl());

        // Back leaves through the interstitial; with no ad ready the screen closes.
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
