/*
 * Kind 0 opens the web view screen from the home screen. Any other kind toggles keyboard blocking
 * on the web view screen, keeping the button's selected state and the saved preference equal, then
 * asks the activity to apply the new state.
 */
package app.clicks;

import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.scan.WebViewActivity;

import ads.BannerActivity;
import common.PreferenceHolder;
import checks.NullChecks;
import util.ToastHelper;

public final class KeyboardBlockClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public KeyboardBlockClickHandler(BannerActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity webViewActivity;
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                NullChecks.checkParameter(homeActivity, "this$0");
                WebViewActivity.open(homeActivity);
                return;
            default:
                webViewActivity = (WebViewActivity) this.owner;
                // The button's selected state stands for blocking: selected means on, so a click
                // turns it off, and vice versa.
                if (webViewActivity.binding.keyboardButton.isSelected()) {
                    webViewActivity.binding.keyboardButton.setSelected(false);
                    PreferenceHolder.get().putBoolean("key_block_keyboard", false, false);
                } else {
                    webViewActivity.binding.keyboardButton.setSelected(true);
                    PreferenceHolder.get().putBoolean("key_block_keyboard", true, false);
                    // The tip toast appears only when blocking is turned on.
                    ToastHelper.show(webViewActivity, R.string.keyboard_blocked_tips);
                }
                // Runs in both branches after the button and preference have changed.
                webViewActivity.updateKeyboardState();
                return;
        }
    }
}
