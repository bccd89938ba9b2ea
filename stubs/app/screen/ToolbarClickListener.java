package app.screen;

import android.view.View;

import app.share.MenuBaseActivity;

/**
 * Placeholder (src/main/java/app/screen/ToolbarClickListener.java is still left out): kinds other
 * than 0 close the status help screen.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final MenuBaseActivity activity;
    public final int action;

    public ToolbarClickListener(MenuBaseActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != 0) {
            activity.finish();
        }
    }
}
