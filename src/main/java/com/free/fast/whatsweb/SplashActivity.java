/*
 * onCreate takes one of two paths: an agreed user sees the progress and a SplashTimer starts,
 * otherwise only the agree control is active. readyToContinue follows onResume and onPause.
 * proceed opens home through HomeNavigator, and onAdClosed leads there too.
 */
package com.free.fast.whatsweb;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.OpenAdActivity;
import app.clicks.AgreeClickListener;
import app.clicks.HomeNavigator;
import app.clicks.PlayerClickListener;
import app.clicks.SplashTimer;
import binding.LoadingBinding;
import common.PreferenceHolder;
import logging.AppLogger;

/**
 * The launcher screen. On first use it asks the user to agree to the policy; afterwards it counts
 * down, shows the app-open ad if one loaded, and opens the home screen.
 */
public class SplashActivity extends OpenAdActivity {

    /**
     * Three seconds, in milliseconds, handed to SplashTimer.
     */
    public static final long COUNTDOWN_MILLIS = 3000L;

    public LoadingBinding binding;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean countdownFinished;

    /** True while the screen is in the foreground, so it never goes on from the background. */
    public boolean readyToContinue;

    public SplashTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // The argument order must match LoadingBinding's constructor, and the views are looked up
        // in the freshly inflated tree before it becomes content.
        binding = new LoadingBinding(view.findViewById(R.id.splash_root), view.findViewById(R.id.splash_guide_top),
                view.findViewById(R.id.splash_progress), view.findViewById(R.id.splash_close),
                view.findViewById(R.id.splash_title), view.findViewById(R.id.splash_agree),
                view.findViewById(R.id.splash_logo), view.findViewById(R.id.splash_content),
                view.findViewById(R.id.splash_ad_frame), view.findViewById(R.id.splash_footer),
                view.findViewById(R.id.splash_guide_footer), view.findViewById(R.id.splash_policy_text),
                view.findViewById(R.id.splash_policy_link), view.findViewById(R.id.splash_terms_link));
        setContentView(binding.root);
        binding.image.setOnClickListener(new PlayerClickListener(this, 0));
        // A stored false reads the same as never stored; only an explicit true skips the agreement
        // step.
        if (PreferenceHolder.get().prefs.getBoolean("user_agree_policy", false)) {
            binding.footer.setVisibility(View.GONE);
            binding.subtitle.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
            timer = new SplashTimer(this, COUNTDOWN_MILLIS);
            timer.start();
        } else {
            binding.progress.setVisibility(View.GONE);
            // No timer is made on this path, so timer stays null and onResume and onDestroy skip
            // it unless the agree handler sets one.
            binding.subtitle.setOnClickListener(new AgreeClickListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        readyToContinue = true;
        // A countdown that ended in the background goes on now.
        if (countdownFinished && timer != null) {
            timer.onFinish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        readyToContinue = false;
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Runs before super.onDestroy, so the timer is stopped while the activity is still
            // intact.
            timer.cancel();
        }
        super.onDestroy();
    }

    public void proceed() {
        // A call made while the activity is finishing opens nothing, so a late callback cannot
        // start home from a closing splash.
        if (!isFinishing()) {
            new HomeNavigator(this).run();
        }
    }

    @Override
    public void onAdShown() {
        AppLogger.log("sp ac open ad shown");
    }

    @Override
    public void onAdClosed() {
        // The splash goes on only when the ad closes; onAdShown just logs.
        proceed();
    }
}
