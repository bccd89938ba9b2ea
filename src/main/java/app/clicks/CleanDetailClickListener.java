/*
 * Click listener that sends every click to the held CleanDetailActivity's handleBackClick,
 * whichever view was clicked.
 */
package app.clicks;

import android.view.View;

import checks.NullChecks;

import com.free.fast.whatsweb.clean.CleanDetailActivity;

public final class CleanDetailClickListener implements View.OnClickListener {
    public final CleanDetailActivity activity;

    public CleanDetailClickListener(CleanDetailActivity cleanDetailActivity) {
        this.activity = cleanDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Fails fast if the listener was built with a null activity.
        NullChecks.checkParameter(activity, "this$0");
        activity.handleBackClick();
    }
}
