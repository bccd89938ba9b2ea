/*
 * Drives one MenuActivity under Robolectric through a session and checks the screen and the stored
 * preferences after each step. The steps are the default country label, a cancelled and then a
 * completed country pick fed back through receiveResult, the help dialog, and finally the
 * toolbar's navigation button. All steps share one activity, so each check depends on the state
 * the previous step left.
 */
package com.free.fast.whatsweb.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.AppContext;
import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.direct.country.CountryChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void picksTheDefaultCountryShowsHelpAndLeavesByTheBackArrow() {
        // Assigned before the activity is built, so any code its setup runs that reads
        // AppContext.context finds the Robolectric application.
        AppContext.context = RuntimeEnvironment.getApplication();
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        TextView country = activity.findViewById(R.id.tv_country);
        // The label is the country code, a space, a plus and the dial code: the extras IN and 91
        // below give "IN +91".
        assertEquals("US +1", country.getText().toString());

        // A cancelled pick keeps the stored plan; a picked one is shown and stored.
        activity.findViewById(R.id.country_layout).performClick();
        // Taking the started request consumes it, so the second click needs a fresh lookup before
        // its result can be sent back.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CountryChooseActivity.class.getName(), chooser.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals("US +1", country.getText().toString());
        activity.findViewById(R.id.country_layout).performClick();
        chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_country_code", "IN").putExtra("key_code", "91"));
        assertEquals("IN +91", country.getText().toString());
        assertEquals("91", common.PreferenceHolder.get().prefs.getString("cur_dial_plan_code", ""));

        activity.findViewById(R.id.tv_help).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals(activity.getString(R.string.help_message),
                ((TextView) help.findViewById(com.afollestad.materialdialogs.R.id.md_text_message)).getText().toString());
        help.dismiss();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The loop clicks each ImageButton child of the toolbar, which reaches the navigation
        // button by its type rather than by an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
