/*
 * Checks that SnackbarClickListener, set on any view of a started EmojiActivity, shows a snackbar
 * with a fixed message. The message helper walks the decor view tree depth first and returns the
 * message view of the first SnackbarContentLayout it meets, or null when no snackbar is attached.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.free.fast.whatsweb.emoji.EmojiActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnackbarClickListenerTest {

    private static TextView message(View view) {
        if (view instanceof SnackbarContentLayout) {
            return ((SnackbarContentLayout) view).getMessageView();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = message(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aClickShowsThePlaceholderSnackbar() {
        EmojiActivity activity = Robolectric.buildActivity(EmojiActivity.class).setup().get();
        View view = activity.findViewById(com.free.fast.whatsweb.R.id.simple_title);
        view.setOnClickListener(SnackbarClickListener.INSTANCE);
        view.performClick();
        // The snackbar is only in the window after the queued main-looper work runs, so the search
        // comes after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Replace with your own action", message(activity.getWindow().getDecorView()).getText().toString());
    }
}
