/*
 * Kind 0 opens the web view screen from the home screen; any other kind closes the country
 * chooser. The constructor accepts any AppCompatActivity, so an owner that does not match the kind
 * only fails as a ClassCastException when clicked.
 */
package app.clicks;

import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.direct.country.CountryChooseActivity;
import com.free.fast.whatsweb.scan.WebViewActivity;

import checks.NullChecks;

public final class HomeWebViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public HomeWebViewClickHandler(androidx.appcompat.app.AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CountryChooseActivity countryChooseActivity;
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                NullChecks.checkParameter(homeActivity, "this$0");
                WebViewActivity.open(homeActivity);
                return;
            default:
                countryChooseActivity = (CountryChooseActivity) this.owner;
                NullChecks.checkParameter(countryChooseActivity, "this$0");
                // Closes the chooser with no result set by this handler.
                countryChooseActivity.finish();
                return;
        }
    }
}
