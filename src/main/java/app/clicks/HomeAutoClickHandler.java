package app.clicks;

import android.view.View;

import com.free.fast.whatsweb.HomeActivity;

import common.ShowHelper;
import checks.NullChecks;
import settings.SettingsFragment;

/**
 * kind 0 calls ShowHelper.show for a HomeActivity. Other kinds pass false to the SettingsFragment
 * owner's showHelp. The owner type must match kind, or the cast throws.
 */
public final class HomeAutoClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public HomeAutoClickHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment;
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                NullChecks.checkParameter(homeActivity, "this$0");
                ShowHelper.show(homeActivity);
                return;
            default:
                settingsFragment = (SettingsFragment) this.owner;
                NullChecks.checkParameter(settingsFragment, "this$0");
                settingsFragment.showHelp(false);
                return;
        }
    }
}
