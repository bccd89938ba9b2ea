package com.free.fast.whatsweb.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.AppContext;
import com.free.fast.whatsweb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void showsTheDefaultCountryStoresAPickAndLeavesByTheBackArrow() {
        AppContext.context = RuntimeEnvironment.getApplication();
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        TextView country = activity.findViewById(R.id.tv_country);
        assertEquals("US +1", country.getText().toString());

        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        fragment.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("key_country_code", "IN").putExtra("key_code", "91"));
        assertEquals("IN +91", country.getText().toString());
        assertEquals("91", common.PreferenceHolder.get().prefs.getString("cur_dial_plan_code", ""));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
