/*
 * Robolectric tests of the web screen, which puts a WhatsWebView into contentLayout behind a
 * loading cover. The tests cover opening the page, dark mode through evaluated scripts, keyboard
 * blocking through the focusability of contentLayout's children plus a touch tip, and the refresh,
 * reload and reset flows. Reload and reset confirm through dialog fragments found by tag. Dark
 * mode and keyboard blocking are stored in the shared preferences, so a newly opened activity
 * starts in the stored state. Robolectric loads no real pages, so tests call onPageFinished by
 * hand to stand for the end of a load.
 */
package com.free.fast.whatsweb.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import binding.ScanBinding;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.scan.view.WhatsWebView;

import common.PreferenceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    /**
     * Builds the activity from a plain explicit intent with no extras.
     */
    private static WebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static SharedPreferences prefs() {
        return PreferenceHolder.get().prefs;
    }

    /** Clicks a button of the dialog shown under the tag. */
    private static void press(WebViewActivity activity, String tag, int which) {
        // A dialog fragment is added asynchronously, so the looper is idled before looking it up
        // by tag. It is idled again after the click so any work the button posted has run. The
        // cast assumes the fragment's dialog is an AlertDialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ((AlertDialog) dialog.getDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWhatsAppWebUnderTheLoadingCover() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The static open method starts the screen from another activity, and the intent it fires
        // is replayed here, so whatever it adds reaches the activity under test.
        WebViewActivity.open(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        WhatsWebView webView = activity.webView;
        // The web view is created and attached to contentLayout when the activity is set up.
        assertSame(activity.binding.contentLayout, webView.getParent());
        assertEquals(WebViewActivity.URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals(WhatsWebView.USER_AGENT, webView.getSettings().getUserAgentString());
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
        // Marks the page as finished, which is what takes the loading cover down.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, WebViewActivity.URL);
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());

        // Back leaves through the interstitial; with no ad ready the screen closes.
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkModeTogglesIsStoredAndComesBackAfterEachLoad() {
        WebViewActivity activity = open();
        ScanBinding b = activity.binding;
        WhatsWebView webView = activity.webView;
        // Turning dark mode on selects the button, stores true and evaluates a script that defines
        // toggleDarkMode.
        b.darkModeButton.performClick();
        assertTrue(b.darkModeButton.isSelected());
        assertTrue(prefs().getBoolean("key_night_mode_enable", false));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("function toggleDarkMode()"));
        // The page answers with a JSON string; the view loads again and the loaded page gets dark.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        // The script's callback triggers exactly one reload. The page-finished call after it then
        // gets the "dark" class added to its body.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, WebViewActivity.URL);
        assertEquals("document.body.classList.add('dark')", shadowOf(webView).getLastEvaluatedJavascript());

        // A newly opened activity reads the stored flag, so its button starts selected. Turning
        // the mode off stores false, and the next new activity starts unselected.
        assertTrue(open().binding.darkModeButton.isSelected());
        b.darkModeButton.performClick();
        assertFalse(b.darkModeButton.isSelected());
        assertFalse(prefs().getBoolean("key_night_mode_enable", true));
        assertFalse(open().binding.darkModeButton.isSelected());
    }

    @Test
    public void keyboardBlockingTogglesIsStoredAndTipsNearTheTopBar() {
        WebViewActivity activity = open();
        ScanBinding b = activity.binding;
        // Focus is passed to the web view's children by default. Blocking sets
        // FOCUS_BLOCK_DESCENDANTS, so nothing inside contentLayout can take input focus.
        assertEquals(ViewGroup.FOCUS_AFTER_DESCENDANTS, b.contentLayout.getDescendantFocusability());
        b.keyboardButton.performClick();
        assertTrue(b.keyboardButton.isSelected());
        assertTrue(prefs().getBoolean("key_block_keyboard", false));
        assertEquals(activity.getString(R.string.keyboard_blocked_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, b.contentLayout.getDescendantFocusability());

        // A double press near the top bar while the keyboard is blocked shows the tip; a single one does not.
        activity.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, b.topBar.getHeight(), 0));
        assertEquals(1, ShadowToast.shownToastCount());
        activity.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, b.topBar.getHeight(), 0));
        activity.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, b.topBar.getHeight(), 0));
        assertEquals(activity.getString(R.string.user_keyboard_button), ShadowToast.getTextOfLatestToast());

        WebViewActivity reopened = open();
        assertTrue(reopened.binding.keyboardButton.isSelected());
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, reopened.binding.contentLayout.getDescendantFocusability());

        // The count is reset so the next check can show that switching blocking off shows no
        // toast.
        ShadowToast.reset();
        b.keyboardButton.performClick();
        assertFalse(b.keyboardButton.isSelected());
        assertFalse(prefs().getBoolean("key_block_keyboard", true));
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(ViewGroup.FOCUS_AFTER_DESCENDANTS, b.contentLayout.getDescendantFocusability());
        // With blocking off, a press near the top bar shows nothing.
        activity.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, b.topBar.getHeight(), 0));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void refreshesReloadsAndResetsEachAfterItsConfirmation() {
        WebViewActivity activity = open();
        ScanBinding b = activity.binding;
        WhatsWebView webView = activity.webView;
        shadowOf(webView).getWebViewClient().onPageFinished(webView, WebViewActivity.URL);

        // Refreshing shows the cover and reloads once. No page-finished call follows, so the cover
        // stays up until it is tapped.
        b.refreshButton.performClick();
        assertEquals(View.VISIBLE, b.loadingView.getVisibility());
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // A tap on the cover takes it off.
        b.loadingView.performClick();
        assertEquals(View.GONE, b.loadingView.getVisibility());

        b.reloadButton.performClick();
        // A negative answer leaves the reload count unchanged. A positive one reloads the same web
        // view instance.
        press(activity, "ReloadConfirmationDialog", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        b.reloadButton.performClick();
        press(activity, "ReloadConfirmationDialog", DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, shadowOf(webView).getReloadInvocations());
        assertSame(webView, activity.webView);
        b.reloadButton.performClick();
        press(activity, "ReloadConfirmationDialog", DialogInterface.BUTTON_NEUTRAL);
        // Scanning again replaces the web view with a new one.
        assertNotSame(webView, activity.webView);
        // The replaced view has been destroyed and contentLayout holds only the new one.
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertEquals(1, b.contentLayout.getChildCount());

        webView = activity.webView;
        b.resetButton.performClick();
        // Declining the reset keeps the same view. Confirming it builds a new view that loads the
        // start URL with the cover shown.
        press(activity, "ResetConfirmationDialog", DialogInterface.BUTTON_NEGATIVE);
        assertSame(webView, activity.webView);
        b.resetButton.performClick();
        press(activity, "ResetConfirmationDialog", DialogInterface.BUTTON_POSITIVE);
        assertNotSame(webView, activity.webView);
        assertEquals(WebViewActivity.URL, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, b.loadingView.getVisibility());
    }
}
