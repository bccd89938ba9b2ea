/*
 * Runnable posted from the splash screen that starts HomeActivity and then finishes the splash
 * activity, so going back from home does not return to the splash.
 */
package app.clicks;

import android.content.Intent;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.SplashActivity;

/**
 * Helper runnable that launches the
 * HomeActivity instance
 * from the SplashActivity
 */
public final class HomeNavigator implements Runnable{

    public final SplashActivity activity;

    public HomeNavigator(SplashActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void run() {


        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
