/*
 * Checks that each of three fragments, once attached, shows a fixed text in its text view, by
 * hosting it in a bare AppCompatActivity through the shownText helper. Each test builds its own
 * activity, so no state passes between the tests.
 */
package com.free.fast.whatsweb.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.ui.gallery.GalleryFragment;
import com.free.fast.whatsweb.ui.home.HomeFragment;
import com.free.fast.whatsweb.ui.slideshow.SlideshowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateFragmentsTest {

    private static String shownText(Fragment fragment, int textId) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's view exists before
        // requireView, which would throw otherwise.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return ((TextView) fragment.requireView().findViewById(textId)).getText().toString();
    }

    @Test
    public void homeFragmentShowsItsViewModelText() {
        assertEquals("This is home Fragment", shownText(new HomeFragment(), R.id.text_home));
    }

    @Test
    public void galleryFragmentShowsItsViewModelText() {
        assertEquals("This is gallery Fragment", shownText(new GalleryFragment(), R.id.text_gallery));
    }

    @Test
    public void slideshowFragmentShowsItsViewModelText() {
        assertEquals("This is slideshow Fragment", shownText(new SlideshowFragment(), R.id.text_slideshow));
    }
}
