/*
 * A base activity holding the adShowing flag that setAdShowing updates. Both click handlers go
 * through onBackPressed, and BackHandler reads the flag before finishing.
 */
package app.share;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: the toolbar's back arrow goes through the screen's back handling, and
 * the screen knows while a full-screen ad covers it.
 */
public class MenuBaseActivity extends AppCompatActivity {
    public boolean adShowing;

    public final BackHandler backHandler = new BackHandler();

    public void setAdShowing(boolean adShowing) {
        this.adShowing = adShowing;
    }

    public void handleBackClick() {
        onBackPressed();
    }

    public void handleToolbarClick() {
        onBackPressed();
    }

    /**
     * Back on the task's first screen, the home screen, closes it unless an ad covers it. Other
     * screens close after their interstitial (BannerActivity.showInterstitial).
     */
    public final class BackHandler {
        public void handle() {
            // When either check fails, handle does nothing and the screen stays open.
            if (!adShowing && isTaskRoot()) {
                finish();
            }
        }
    }
}
