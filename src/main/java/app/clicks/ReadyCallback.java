package app.clicks;

import com.free.fast.whatsweb.SplashActivity;
import com.free.fast.whatsweb.app.MyApp;

/**
 * Callback passed to the application that lets
 * the SplashActivity continue when it is called
 */
public final class ReadyCallback implements MyApp.CompletionListener {

    public final SplashActivity activity;

    /**
     * Keeps a reference to the splash activity until the application calls onComplete.
     */
    public ReadyCallback(SplashActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onComplete() {

        // Completion only tells the splash activity to proceed.
        activity.proceed();
    }
}
