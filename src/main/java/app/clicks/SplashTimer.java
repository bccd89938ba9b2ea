/*
 * Counts down the splash delay, logging each tick, and at the end marks the countdown finished on
 * SplashActivity. If the activity's readyToContinue flag is already set, it asks MyApp to call
 * back through a ReadyCallback, which calls proceed. When the application is not a MyApp, it logs
 * an error and proceeds directly.
 */
package app.clicks;

import android.app.Application;
import android.os.CountDownTimer;

import com.free.fast.whatsweb.SplashActivity;
import com.free.fast.whatsweb.app.MyApp;

import logging.AppLogger;

/**
 * Implementation of the android CountDownTimer class
 * used by the SplashActivity, ticking once per second
 */
public final class SplashTimer extends CountDownTimer {

    public final SplashActivity activity;

    /**
     * millisInFuture is the total countdown in milliseconds. onTick fires roughly once per second
     * until it runs out.
     */
    public SplashTimer(SplashActivity activity, long millisInFuture) {

        // The tick interval is fixed at 1000 ms whatever millisInFuture is, and ticks only produce
        // debug log lines.
        super(millisInFuture, 1000L);

        this.activity = activity;
    }

    @Override
    public void onFinish() {

        // Set before the readyToContinue check, so the flag is recorded even when this method
        // returns without proceeding.
        activity.countdownFinished = true;
        // When readyToContinue is false, onFinish does nothing more than record countdownFinished.
        if (activity.readyToContinue) {
            Application application = activity.getApplication();
            MyApp myApplication = null;
            if (application instanceof MyApp) {
                myApplication = (MyApp) application;
            }
            if (myApplication == null) {
                AppLogger.error("sp ac Failed to cast application to MyApplication.");
                this.activity.proceed();
            } else {
                SplashActivity act = this.activity;
                ReadyCallback readyCallback = new ReadyCallback(act);
                final MyApp app= myApplication;
                app.whenReady(act, readyCallback);
            }
        }
    }

    @Override
    public void onTick(final long millisUntilFinished) {

        final StringBuilder sb = new StringBuilder();
        sb.append("sp ac countdown tick");
        sb.append(" = ");
        sb.append(millisUntilFinished);

        final String msg = sb.toString();
        AppLogger.debug(msg);
    }
}
