/*
 * Click handler that asks the status activity to run its validate step on every click, whichever
 * view was clicked.
 */
package app.status;

import android.view.View;

import com.free.fast.whatsweb.status.StatusActivity;

public final class StatusClickListener implements View.OnClickListener {

    public final StatusActivity activity;

    public StatusClickListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.validate();
    }
}
