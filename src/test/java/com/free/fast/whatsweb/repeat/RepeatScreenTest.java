package com.free.fast.whatsweb.repeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import binding.SettingsBinding;

import com.free.fast.whatsweb.R;

import app.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RepeatScreenTest {
    @Before
    public void setAppContext() {
        // MyApp sets it when the app starts.
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    private static int color(RepeatActivity activity, int id) {
        return activity.getColor(id);
    }

    @Test
    public void resultShowsItsLengthAndPanelsAndIsShared() {
        RepeatActivity activity = Robolectric.buildActivity(RepeatActivity.class).setup().get();
        SettingsBinding b = activity.binding;
        assertEquals("+1", b.titleText.getText().toString());
        assertEquals("0/10000", b.summaryText.getText().toString());
        assertEquals(View.GONE, b.rightPanel.getVisibility());

        b.noteInput.setText("hi\nhi\n");
        assertEquals("6/10000", b.summaryText.getText().toString());
        assertEquals(color(activity, R.color.grey_cold), b.summaryText.getCurrentTextColor());
        assertEquals(View.VISIBLE, b.rightPanel.getVisibility());
        assertEquals(View.VISIBLE, b.badge.getVisibility());
        assertEquals(View.VISIBLE, b.leftPanel.getVisibility());
        // The send panel waits for a number.
        assertEquals(View.GONE, b.centerPanel.getVisibility());
        b.nameInput.setText("7700900123");
        assertEquals(View.VISIBLE, b.centerPanel.getVisibility());

        b.rightPanel.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hi\nhi\n", shared.getStringExtra(Intent.EXTRA_TEXT));

        b.noteInput.setText("x".repeat(5001));
        assertEquals(color(activity, R.color.refresh_color_orange), b.summaryText.getCurrentTextColor());
        b.noteInput.setText("x".repeat(10001));
        assertEquals("10001/10000", b.summaryText.getText().toString());
        assertEquals(color(activity, R.color.red_text_color), b.summaryText.getCurrentTextColor());

        b.noteInput.setText("");
        assertEquals(View.GONE, b.centerPanel.getVisibility());
        assertEquals(View.GONE, b.leftPanel.getVisibility());

        // Back goes through the interstitial; with no ad ready the screen closes.
        b.avatar.performClick();
        assertTrue(activity.isFinishing());
    }
}
