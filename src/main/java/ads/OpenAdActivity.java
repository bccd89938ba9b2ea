/*
 * An abstract base screen whose subclasses must say what happens when the app-open ad shows and
 * closes.
 */
package ads;

import app.share.MenuBaseActivity;

/**
 * A screen that shows the app-open ad; AnalyticsInterstitialListener reports when it shows and
 * closes.
 */
public abstract class OpenAdActivity extends MenuBaseActivity {
    public abstract void onAdShown();

    public abstract void onAdClosed();
}
