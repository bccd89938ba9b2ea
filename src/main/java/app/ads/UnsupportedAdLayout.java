/*
 * Deprecated FrameLayout built with a null Context. Its overridden child-management,
 * touch-dispatch and visibility callbacks all execute throw null. As a result, each of them ends
 * in a NullPointerException as soon as it is reached.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@Deprecated
public final class UnsupportedAdLayout extends FrameLayout {
    /**
     * The constructor is protected and passes a null Context up to FrameLayout.
     */
    protected UnsupportedAdLayout() {
        super(null);
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        throw null;
    }

    @Override
    public final void removeView(View view) {
        throw null;
    }

    @Override
    public final void removeAllViews() {
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        throw null;
    }

    @Override
    public final void bringChildToFront(View view) {
        throw null;
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        throw null;
    }
}
