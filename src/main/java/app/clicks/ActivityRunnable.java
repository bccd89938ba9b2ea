/*
 * Runnable that performs one of two deferred UI actions, chosen by the mode given at construction,
 * against a target whose type depends on that mode. Mode 0 leaves the storage permission screen
 * and opens the clean or status screen it was entered from. Any other mode tells a time bar to
 * hide its scrubber.
 */
package app.clicks;

import android.content.Intent;

import checks.NullChecks;

import com.free.fast.whatsweb.clean.CleanActivity;
import com.free.fast.whatsweb.clean.StoragePermissionActivity;
import com.free.fast.whatsweb.status.StatusActivity;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final Object target;

    @Override
    public final void run() {
        // Mode 0 expects a StoragePermissionActivity target, and every other mode casts target to
        // DefaultTimeBar, so a mismatched mode and target throws ClassCastException.
        switch (this.mode) {
            case 0:
                {
                    StoragePermissionActivity activity = (StoragePermissionActivity) this.target;
                    NullChecks.checkParameter(activity, "this$0");
                    // continue to the screen that asked for the permission
                    if (NullChecks.areEqual(activity.from, "from_clean")) {
                        activity.startActivity(new Intent(activity, CleanActivity.class));
                    } else if (NullChecks.areEqual(activity.from, "from_status")) {
                        activity.startActivity(new Intent(activity, StatusActivity.class));
                    }
                    // Finishing happens even when from matches neither value, so the permission
                    // screen closes without opening another screen.
                    activity.finish();
                    return;
                }
            default:
                {
                    DefaultTimeBar timeBar = (DefaultTimeBar) this.target;
                    timeBar.hideScrubber(false);
                    return;
                }
        }
    }

    public ActivityRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
