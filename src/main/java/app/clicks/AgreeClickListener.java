/*
 * Records the policy agreement in preferences, hides the splash subtitle and shows the progress
 * indicator, then posts a HomeNavigator on the activity's handler to open the home screen after
 * 600 ms.
 */
package app.clicks;

import android.view.View;

import com.free.fast.whatsweb.SplashActivity;
import binding.LoadingBinding;
import common.PreferenceHolder;

/**
 * Click listener on the SplashActivity that stores the policy agreement
 * and then opens the HomeActivity
 */
public final class AgreeClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public AgreeClickListener(SplashActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {


        PreferenceHolder.getInstance().putBoolean("user_agree_policy", true, false);

        LoadingBinding binding = activity.binding;

        binding.subtitle.setVisibility(View.GONE);

        LoadingBinding bindingAgain = activity.binding;

        bindingAgain.progress.setVisibility(View.VISIBLE);

        // The 600 ms delay keeps the progress indicator on screen briefly before HomeNavigator
        // starts HomeActivity and finishes this activity.
        activity.handler.postDelayed(new HomeNavigator(activity), 600);
    }
}
