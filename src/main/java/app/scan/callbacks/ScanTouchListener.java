/*
 * Detects two quick taps near the bottom edge of the top bar while the content layout blocks
 * descendant focus, and shows a keyboard toast. State lives in the activity's lastTouchTime and
 * lastTouchX. The listener returns false on every path, so the view still handles the touch.
 */
package app.scan.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.scan.WebViewActivity;

import java.util.Objects;

import util.ToastHelper;

public final class ScanTouchListener implements View.OnTouchListener {
    public final WebViewActivity activity;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Objects.requireNonNull(activity);
        view.performClick();
        if (activity.binding.contentLayout.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
            int action = motionEvent.getAction();
            // Action 0 is ACTION_DOWN, and the tap must lie within 160 px vertically of the top
            // bar's height.
            if (action == 0 && Math.abs(motionEvent.getY() - activity.binding.topBar.getHeight()) < 160.0f) {
                if (System.currentTimeMillis() - activity.lastTouchTime > 1300) {
                    activity.lastTouchTime = System.currentTimeMillis();
                    // A first tap, or one more than 1300 ms after the last, records only the time
                    // and leaves lastTouchX unchanged.
                    return false;
                } else if (Math.abs(activity.lastTouchX - motionEvent.getX()) < 180.0f) {
                    // Resetting the time to 0 makes the next tap count as a first tap again. For
                    // example, taps 800 ms apart at x 300 and x 350 show the toast once.
                    activity.lastTouchTime = 0L;
                    ToastHelper.show(activity, R.string.user_keyboard_button);
                    return false;
                }
            }
        }
        // The fall-through paths record both the time and the position.
        activity.lastTouchTime = System.currentTimeMillis();
        activity.lastTouchX = motionEvent.getX();
        return false;
    }

    public ScanTouchListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
