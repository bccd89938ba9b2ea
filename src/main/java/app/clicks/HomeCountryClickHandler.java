/*
 * Kind 0 calls ShowHelper.show for the home screen; any other kind starts the country chooser from
 * a settings fragment for a result. The constructor accepts any Object, so a wrong owner type
 * shows up only as a ClassCastException on click.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.direct.country.CountryChooseActivity;

import common.ShowHelper;
import checks.NullChecks;
import settings.SettingsFragment;

public final class HomeCountryClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public HomeCountryClickHandler(Object owner, int kind) {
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
                // The fragment's onActivityResult must check request code 100 to receive this
                // result.
                settingsFragment.startActivityForResult(new Intent(settingsFragment.getContext(), CountryChooseActivity.class), 100);
                return;
        }
    }
}
