package settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.free.fast.whatsweb.R;

import common.PreferenceHolder;
import logging.AppLogger;

/**
 * The menu screen's settings: the default country for chats by number, picked in
 * CountryChooseActivity (request 100), and rating the app.
 */
public class SettingsFragment extends Fragment {
    /**
     * Read by the handlers before they use the fragment; no value is attached to it.
     */
    public static final int ID = 0;

    public TextView countryText;

    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        countryText = view.findViewById(R.id.tv_country);
        showCountry();
    }

    /** The stored plan as "US +1"; without one, the defaults the chat screens use. */
    public void showCountry() {
        SharedPreferences prefs = PreferenceHolder.get().prefs;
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
        if (countryCode == null || code == null) {
            return;
        }
        PreferenceHolder.get().prefs.edit().putString("cur_dial_plan_country_code", countryCode).putString("cur_dial_plan_code", code).apply();
        showCountry();
    }

    /**
     * Opens the app's store page to rate it, on the web when no store app takes it. auto is true
     * for a prompt the app shows by itself, false for a tap on the row; it is only logged.
     */
    public void f0(boolean auto) {
        AppLogger.log("rate us, auto = " + auto);
        String id = requireContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
