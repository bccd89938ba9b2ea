/*
 * Robolectric tests of the text-repeat screen, driven through its binding. Going by what the tests
 * do, phoneInput holds the text, emailInput the count and saveButton runs the repeat; noteInput
 * shows the result and summaryText its length against a limit of 10000. enabledSwitch ends each
 * copy with a newline. badge copies, rightPanel shares, leftPanel clears, optionsPanel picks a
 * country, nameInput takes the phone number and centerPanel sends. Checks run in order and stop at
 * the first failure, leaving the result untouched.
 */
package com.free.fast.whatsweb.repeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import binding.SettingsBinding;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.direct.country.CountryChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepeatScreenTest {
    private static RepeatActivity open() {
        return Robolectric.buildActivity(RepeatActivity.class).setup().get();
    }

    /**
     * Fills in the text and the count, then presses the repeat button; one call triggers one check
     * sequence.
     */
    private static void repeat(SettingsBinding b, String text, String times) {
        b.phoneInput.setText(text);
        b.emailInput.setText(times);
        b.saveButton.performClick();
    }

    @Test
    public void repeatsTheTextThenCopiesSharesAndClearsIt() {
        RepeatActivity activity = open();
        SettingsBinding b = activity.binding;
        // The counter reads length/limit; it starts at "0/10000" and the share panel starts
        // hidden.
        assertEquals("0/10000", b.summaryText.getText().toString());
        assertEquals(View.GONE, b.rightPanel.getVisibility());
        repeat(b, "ab", "3");
        assertEquals("ababab", b.noteInput.getText().toString());
        b.enabledSwitch.setChecked(true);
        b.saveButton.performClick();
        // With the switch on, each copy ends in "\n", so "ab" three times gives 3 × 3 = 9
        // characters, hence "9/10000".
        assertEquals("ab\nab\nab\n", b.noteInput.getText().toString());
        assertEquals("9/10000", b.summaryText.getText().toString());
        // Nine characters is far below half the limit, so the counter keeps its normal grey.
        assertEquals(activity.getColor(R.color.grey_cold), b.summaryText.getCurrentTextColor());
        assertEquals(View.VISIBLE, b.rightPanel.getVisibility());
        assertEquals(View.VISIBLE, b.badge.getVisibility());
        assertEquals(View.VISIBLE, b.leftPanel.getVisibility());
        // The send panel waits for a number.
        assertEquals(View.GONE, b.centerPanel.getVisibility());

        // The copy button places the result on the clipboard and confirms with a toast.
        b.badge.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ab\nab\nab\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.repeat_copied), ShadowToast.getTextOfLatestToast());

        b.rightPanel.performClick();
        // Sharing goes through a system chooser that wraps an intent carrying the result as
        // EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ab\nab\nab\n", shared.getStringExtra(Intent.EXTRA_TEXT));

        // Clearing empties the result, resets the counter to zero and hides both the clear and
        // copy controls.
        b.leftPanel.performClick();
        assertEquals("", b.noteInput.getText().toString());
        assertEquals("0/10000", b.summaryText.getText().toString());
        assertEquals(View.GONE, b.leftPanel.getVisibility());
        assertEquals(View.GONE, b.badge.getVisibility());

        // Back goes through the interstitial; with no ad ready the screen closes.
        b.avatar.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachCheckStopsTheRepeatWithItsError() {
        RepeatActivity activity = open();
        SettingsBinding b = activity.binding;
        // Pre-filled so that each rejected repeat can be seen to leave the result unchanged.
        b.noteInput.setText("kept");
        // Text that is blank after trimming fails the first check, and the error lands on the text
        // field.
        repeat(b, "  ", "3");
        assertEquals(activity.getString(R.string.repeat_text_hint), b.phoneInput.getError().toString());
        assertEquals("kept", b.noteInput.getText().toString());
        repeat(b, "ab", " ");
        assertEquals(activity.getString(R.string.repeat_numbers), b.emailInput.getError().toString());
        assertEquals("kept", b.noteInput.getText().toString());
        // 10001 is above the limit and is rejected with the limit tip, while 10000 further down is
        // accepted. The limit is therefore inclusive, and "a" repeated 10000 times fills the
        // counter exactly.
        repeat(b, "ab", "10001");
        assertEquals(activity.getString(R.string.repeat_limit_tips), b.emailInput.getError().toString());
        assertEquals("kept", b.noteInput.getText().toString());
        // A count that is no number is flagged, shown in a toast and repeats nothing.
        repeat(b, "ab", "three");
        assertEquals(activity.getString(R.string.repeat_limit_tips), b.emailInput.getError().toString());
        assertEquals(activity.getString(R.string.repeat_limit_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("kept", b.noteInput.getText().toString());
        repeat(b, "a", "10000");
        assertEquals("10000/10000", b.summaryText.getText().toString());
    }

    @Test
    public void counterWarnsPastHalfTheLimitAndPastTheLimit() {
        RepeatActivity activity = open();
        SettingsBinding b = activity.binding;
        // The colour changes are strict: 5000 characters (exactly half) stays grey, 5001 turns
        // orange, and only above 10000 does it turn red. The counter is not clamped, so 10001
        // shows as "10001/10000".
        b.noteInput.setText("x".repeat(5000));
        assertEquals(activity.getColor(R.color.grey_cold), b.summaryText.getCurrentTextColor());
        b.noteInput.setText("x".repeat(5001));
        assertEquals(activity.getColor(R.color.refresh_color_orange), b.summaryText.getCurrentTextColor());
        b.noteInput.setText("x".repeat(10001));
        assertEquals("10001/10000", b.summaryText.getText().toString());
        assertEquals(activity.getColor(R.color.red_text_color), b.summaryText.getCurrentTextColor());
    }

    @Test
    public void sendsTheResultToANumberOfThePickedCountry() {
        RepeatActivity activity = open();
        SettingsBinding b = activity.binding;
        // With no country picked yet, the prefix shows "+1".
        assertEquals("+1", b.titleText.getText().toString());
        b.optionsPanel.performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountryChooseActivity.class.getName(), choose.getComponent().getClassName());
        // The result uses the same extras the country chooser returns; only RESULT_OK changes the
        // prefix.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("key_country_code", "GB").putExtra("key_code", "44"));
        assertEquals("+44", b.titleText.getText().toString());
        // A closed chooser changes nothing.
        b.optionsPanel.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("+44", b.titleText.getText().toString());

        b.noteInput.setText("hi there");
        // With a message but no number, sending flags the number field and shows a toast, and
        // nothing is started.
        b.centerPanel.performClick();
        assertEquals(activity.getString(R.string.direct_phone_tips), b.nameInput.getError().toString());
        assertEquals(activity.getString(R.string.direct_phone_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        b.nameInput.setText("7700900123");
        // The send panel appears once a number is entered.
        assertEquals(View.VISIBLE, b.centerPanel.getVisibility());
        // Without WhatsApp nothing opens.
        b.centerPanel.performClick();
        assertEquals(activity.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers a fake chooser activity with an ACTION_CHOOSER filter so the package manager
        // can resolve the send chooser. Without it, the previous click showed the not-installed
        // toast and started nothing.
        ComponentName picker = new ComponentName("android", "android.ChooserActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(picker, filter);
        b.centerPanel.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent chat = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", chat.getPackage());
        // The link joins dial code 44 and the number, and the message is form-encoded.
        assertEquals("https://api.whatsapp.com/send?phone=447700900123&text=hi+there", chat.getDataString());
        // A second intent for the business package is offered as an initial intent next to the
        // main one.
        Intent business = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals("com.whatsapp.w4b", business.getPackage());
    }
}
