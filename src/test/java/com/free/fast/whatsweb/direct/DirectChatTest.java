/*
 * Robolectric tests of the direct-chat feature. They cover three parts: the country chooser, which
 * searches a list loaded off the main thread and returns the picked country's codes; the view
 * model's current-country LiveData, which follows the default locale; and the link screen, which
 * builds a send URL from the stored dial code, the phone number and the message. Tests that change
 * the JVM-wide default locale rely on restoreLocale to put it back. The await helper keeps idling
 * the main looper so background results are delivered before anything is asserted.
 */
package com.free.fast.whatsweb.direct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.country.CountryViewModel;
import app.country.adapter.CountryAdapter;
import app.model.Country;

import binding.SearchBinding;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.direct.country.CountryChooseActivity;

import common.PreferenceHolder;

import java.util.Locale;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {
    /**
     * Captured when the test instance is built, before any test changes the default, so
     * restoreLocale can put back the JVM-wide locale. Without it, Germany set in one test would
     * leak into the tests that run after it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Runs the main looper until a value comes (loading and filtering run on other threads). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Allows 3000 rounds with a 10 ms sleep each, so roughly 30 seconds plus idling time,
        // before it fails with "no value". Each round idles the main looper so posted callbacks,
        // such as LiveData deliveries and adapter updates, get to run. Null means "not ready yet",
        // so a supplier can never report null as a real answer.
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null) {
                return t;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no value");
    }

    /**
     * Filtering is asynchronous, so after setting the keyword this waits until the adapter holds
     * exactly count items. It then returns the names in adapter order as a list string such as
     * "[United States, Canada]". If the count is never reached, await throws.
     */
    private static String filtered(SearchBinding b, String keyword, int count) throws InterruptedException {
        b.input.setText(keyword);
        CountryAdapter adapter = (CountryAdapter) b.list.getAdapter();
        await(() -> adapter.getData().size() == count ? adapter : null);
        return adapter.getData().stream().map(c -> c.name).toList().toString();
    }

    @Test
    public void searchesAndPicksACountryWhoseCodesAreReturned() throws InterruptedException {
        CountryChooseActivity activity = Robolectric.buildActivity(CountryChooseActivity.class).setup().visible().get();
        SearchBinding b = activity.binding;
        // Waits until the list has an adapter, which the test takes as the sign that loading
        // ended. The progress, group and item-count checks after it depend on this wait.
        await(b.list::getAdapter);
        assertEquals(View.GONE, b.progress.getVisibility());
        assertEquals(View.VISIBLE, b.group.getVisibility());
        assertEquals(12, b.list.getAdapter().getItemCount());
        // "+1" matches by dial code and yields two countries. "KING" further down matches by name
        // regardless of case and yields one.
        assertEquals("[United States, Canada]", filtered(b, "+1", 2));
        // A cleared field shows every country again.
        filtered(b, "", 12);
        assertEquals("[United Kingdom]", filtered(b, "KING", 1));

        // Nothing else lays out the list in this test. Measuring and laying it out at 480×800 by
        // hand makes it bind rows; without this, findViewHolderForAdapterPosition(0) would return
        // null.
        b.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        b.list.layout(0, 0, 480, 800);
        View row = b.list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("+44", ((TextView) row.findViewById(R.id.tv_country_code)).getText().toString());
        // The row click finishes the chooser with RESULT_OK. The country's letter code goes under
        // "key_country_code" and its dial code, without the plus sign, under "key_code".
        row.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("GB", shadowOf(activity).getResultIntent().getStringExtra("key_country_code"));
        assertEquals("44", shadowOf(activity).getResultIntent().getStringExtra("key_code"));
    }

    @Test
    public void closingTheChooserReturnsNothing() {
        // The activity is not made visible here. Clicking the close image alone must finish it
        // with RESULT_CANCELED.
        CountryChooseActivity activity = Robolectric.buildActivity(CountryChooseActivity.class).setup().get();
        activity.binding.image.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /**
     * The value of currentCountry is itself a LiveData, hence the unchecked cast. Each call builds
     * a new view model, so the locale in force at that moment is the one read.
     */
    @SuppressWarnings("unchecked")
    private static LiveData<Country> current() {
        return (LiveData<Country>) new CountryViewModel(RuntimeEnvironment.getApplication()).currentCountry.getValue();
    }

    @Test
    public void currentDialPlanFollowsTheLocaleAndFallsBackToUs() throws InterruptedException {
        Locale.setDefault(Locale.GERMANY);
        LiveData<Country> current = current();
        assertEquals("49", await(current::getValue).code);

        // The test expects the "sv"/"SE" locale to yield no match of its own, so the model falls
        // back to the US entry.
        Locale.setDefault(new Locale("sv", "SE"));
        LiveData<Country> fallback = current();
        assertEquals("US", await(fallback::getValue).countryCode);
    }

    @Test
    public void sendsTheNumberAndMessageWithTheStoredDialCodeAndShowsHelp() {
        // commit() writes synchronously before the activity is built, so its setup reads "44" for
        // the prefix.
        PreferenceHolder.get().prefs.edit().putString("cur_dial_plan_code", "44").commit();
        DirectLinkActivity activity = Robolectric.buildActivity(DirectLinkActivity.class).setup().get();
        assertEquals("+44", ((TextView) activity.findViewById(R.id.tv_prefix)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_phone)).setText(" 7700900123 ");
        ((EditText) activity.findViewById(R.id.et_message)).setText("hi there & more");
        activity.findViewById(R.id.btn_send).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The number is trimmed and prefixed with the stored dial code. The message is
        // form-encoded: spaces become "+" and "&" becomes "%26".
        assertEquals("https://api.whatsapp.com/send?phone=447700900123&text=hi+there+%26+more", chat.getDataString());

        activity.findViewById(R.id.iv_help).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        TextView message = help.findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
        // The help text is the four help strings joined with " \n ".
        assertEquals(activity.getString(R.string.direct_help_1) + " \n " + activity.getString(R.string.direct_help_2) + " \n "
                + activity.getString(R.string.direct_help_3) + " \n " + activity.getString(R.string.direct_help_4), message.getText().toString());
        help.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive).performClick();
        assertFalse(help.isShowing());

        // Back goes through the interstitial; with no ad ready the screen closes.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyNumberIsFlaggedAndOpensNothing() {
        DirectLinkActivity activity = Robolectric.buildActivity(DirectLinkActivity.class).setup().get();
        // No dial code is stored in this test, so the prefix shows the default "+1".
        assertEquals("+1", ((TextView) activity.findViewById(R.id.tv_prefix)).getText().toString());
        EditText phone = activity.findViewById(R.id.et_phone);
        phone.setText("   ");
        ((EditText) activity.findViewById(R.id.et_message)).setText("hello");
        activity.findViewById(R.id.btn_send).performClick();
        // A number that is blank after trimming is reported twice, as the field's error and as a
        // toast, and no chat activity is started.
        assertEquals(activity.getString(R.string.direct_phone_tips), phone.getError().toString());
        assertEquals(activity.getString(R.string.direct_phone_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
