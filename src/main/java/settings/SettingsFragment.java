/*
 * The settings screen. It shows the stored dial plan as "CODE +DIGITS", reading the same
 * preference keys the chat screens use. A tap on the country row and the help row each goes to a
 * click handler. The result of request 100 writes both keys and then redraws the label.
 * countryText exists only after onViewCreated, so showCountry must not run before it.
 */
package settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.free.fast.whatsweb.R;

import app.clicks.HomeAutoClickHandler;
import app.clicks.HomeCountryClickHandler;
import common.PreferenceHolder;
import common.ShowHelper;

/**
 * The menu screen's settings: the default country for chats by number, picked in
 * CountryChooseActivity (request 100), and the app's help.
 */
public class SettingsFragment extends Fragment {
    /**
     * Set in onViewCreated and read by showCountry.
     */
    public TextView countryText;

    public SettingsFragment() {
        // The super constructor inflates this layout for the fragment's view.
        super(R.layout.fragment_settings);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        countryText = view.findViewById(R.id.tv_country);
        // The meaning of the second argument, 1, is not shown.
        view.findViewById(R.id.country_layout).setOnClickListener(new HomeCountryClickHandler(this, 1));
        view.findViewById(R.id.tv_help).setOnClickListener(new HomeAutoClickHandler(this, 1));
        showCountry();
    }

    /** The stored plan as "US +1"; without one, the defaults the chat screens use. */
    public void showCountry() {
        SharedPreferences prefs = PreferenceHolder.get().prefs;
        // For example, stored values "IN" and "91" show as "IN +91". An empty store shows "US +1".
        countryText.setText(prefs.getString("cur_dial_plan_country_code", "US") + " +" + prefs.getString("cur_dial_plan_code", "1"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the stored plan.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String countryCode = data.getStringExtra("key_country_code");
        String code = data.getStringExtra("key_code");
        // A result missing either extra changes nothing, so the two stored keys are always written
        // as a pair.
        if (countryCode == null || code == null) {
            return;
        }
        // apply() updates the in-memory preferences at once, so the showCountry call right after
        // this already reads the new values.
        PreferenceHolder.get().prefs.edit().putString("cur_dial_plan_country_code", countryCode).putString("cur_dial_plan_code", code).apply();
        showCountry();
    }

    /**
     * The help row's action (HomeAutoClickHandler passes false): the help dialog, as that handler
     * shows it on the home screen. Nothing in the code says what the flag changes.
     */
    public void showHelp(boolean auto) {
        // The auto argument is not used.
        ShowHelper.show(requireActivity());
    }
}
