/*
 * Click listener with three behaviours chosen by mode. Mode 0 closes the storage permission
 * screen, mode 1 clears the note input on a RepeatActivity, and any other mode forwards the click
 * to a ViewActionHandler.
 */
package app.clicks;

import actions.ViewActionHandler;

import android.app.Activity;
import android.view.View;

import binding.SettingsBinding;

import checks.NullChecks;

import com.free.fast.whatsweb.clean.StoragePermissionActivity;
import com.free.fast.whatsweb.repeat.RepeatActivity;

public final class StorageClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    Activity activity = (StoragePermissionActivity) this.target;
                    NullChecks.checkParameter(activity, "this$0");
                    activity.finish();
                    return;
                }
            case 1:
                {
                    RepeatActivity activity = (RepeatActivity) this.target;
                    NullChecks.checkParameter(activity, "this$0");
                    SettingsBinding settingsBinding = activity.binding;
                    if (settingsBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Setting null text empties the field; if the binding is missing,
                    // throwUninitialized throws before this line is reached.
                    settingsBinding.noteInput.setText(null);
                    return;
                }
            default:
                // Target must be a ViewActionHandler here, or the cast throws ClassCastException.
                ViewActionHandler.handleClick((ViewActionHandler) this.target, view);
                return;
        }
    }

    public StorageClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
