/*
 * Kind 0 opens the auto-reply screen from the home screen. Any other kind works on the web view
 * screen: it runs a script about the 'dark' class on the page body, flips the dark-mode button's
 * selected state, and saves that state as the night-mode preference.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.auto.AutoReplyActivity;
import com.free.fast.whatsweb.scan.WebViewActivity;
import com.free.fast.whatsweb.scan.view.WhatsWebView;

import ads.BannerActivity;
import app.scan.callbacks.ScriptResultCallback;
import common.PreferenceHolder;
import checks.NullChecks;

public final class DarkModeClickHandler implements View.OnClickListener {
    /**
     * 0 requires a HomeActivity owner and any other value a WebViewActivity, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public DarkModeClickHandler(BannerActivity owner, int kind) {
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
                homeActivity.startActivity(new Intent(homeActivity, AutoReplyActivity.class));
                return;
            default:
                webViewActivity = (WebViewActivity) this.owner;
                WhatsWebView whatsWebView = webViewActivity.webView;
                // The script defines toggleDarkMode and helpers that read the body's class
                // attribute split on spaces and add or filter out 'dark'; the evaluation result
                // goes to ScriptResultCallback.
                whatsWebView.evaluateJavascript("function toggleDarkMode() {\n    if(!isDarkModeEnabled()) {\n    \tenableDarkMode()\n    } else {\n    \tdisableDarkMode()\n    }\n}\nfunction isDarkModeEnabled() {\n\tvar classes = document.body.getAttribute('class').split(' ');\n    return classes.indexOf('dark') > -1;\n}\nfunction enableDarkMode() {\n\tdocument.body.setAttribute(\n\t\t'class', \n\t\tdocument.body.getAttribute('class')\n\t\t\t.split(' ')\n\t\t\t.concat('dark')\n\t\t\t.join(' ')\n\t)\n}\nfunction disableDarkMode() {\n\tdocument.body.setAttribute(\n\t\t'class', \n\t\tdocument.body.getAttribute('class')\n\t\t\t.split(' ')\n\t\t\t.filter(function(c) {\n            \treturn c !== \"dark\"\n        \t})\n\t\t\t.join(' ')\n\t)\n}", new ScriptResultCallback(webViewActivity));
                ImageView imageView = webViewActivity.binding.darkModeButton;
                // The state is flipped from the button's own current value rather than read from
                // the page.
                imageView.setSelected(!imageView.isSelected());
                boolean isSelected = webViewActivity.binding.darkModeButton.isSelected();
                // Stores the state just set, e.g. an unselected button becomes selected and true
                // is saved.
                PreferenceHolder.get().putBoolean("key_night_mode_enable", isSelected, false);
                return;
        }
    }
}
