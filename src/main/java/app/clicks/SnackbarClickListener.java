package app.clicks;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.free.fast.whatsweb.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.i_2;

/**
 * Singleton click listener that displays a placeholder Snackbar.
 * Creates the Snackbar, sets up the message view and the action view
 * and enqueues it for display.
 */
public final class SnackbarClickListener implements View.OnClickListener {

    /**
     * The listener keeps no state, so one shared instance serves every view.
     */
    public static final SnackbarClickListener INSTANCE = new SnackbarClickListener();

    @Override
    public final void onClick(final View view) {

        View current = view;
        ViewGroup v3 = null;

        // walk up the hierarchy looking for a CoordinatorLayout or the
        // android content FrameLayout; any other FrameLayout is kept as a fallback
        while (true) {
            if (current instanceof CoordinatorLayout) {
                v3 = (ViewGroup) current;
                break;
            }
            // Each FrameLayout found overwrites v3, so the fallback ends up being the outermost
            // FrameLayout on the path.
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    v3 = (ViewGroup) current;
                    break;
                }
                v3 = (ViewGroup) current;
            }
            if (current != null) {
                final ViewParent parent2 = current.getParent();
                // The walk stops at the first parent that is not a View, which is the top of the
                // hierarchy.
                if (parent2 instanceof View) {
                    current = (View) parent2;
                } else {
                    current = null;
                }
            }
            if (current == null) {
                break;
            }
        }

        // check if the parent view group could not be retrieved for
        // the attached view and throw an exception
        if (v3 == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context context = v3.getContext();

        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle});
        // -1 marks a missing attribute. If either attribute is missing, the design layout is
        // inflated instead of the mtrl one.
        final int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        final int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        // The TypedArray is released once both ids are read, before inflation.
        obtainStyledAttributes.recycle();

        // pass the Snackbar content view layout to the content view,
        // which is either the mtrl_layout_snackbar_include or
        // design_layout_snackbar_include layout
        final SnackbarContentLayout contentLayout = (SnackbarContentLayout) LayoutInflater.from(context).inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, v3, false);

        final Snackbar snackbar = Snackbar.make(context, v3, "", Snackbar.LENGTH_LONG);
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText("Replace with your own action");
        snackbar.setDuration(0);

        // the action has no listener, so the action view is hidden
        final TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
        TextUtils.isEmpty("Action");
        actionView.setVisibility(View.GONE);
        actionView.setOnClickListener(null);
        snackbar.setAction("Action", null);
        final i_2 manager = i_2.b();
        // The duration is computed once and applied to whichever record, current or queued,
        // matches the callback.
        final int i2 = snackbar.getDuration();

        final i_2.b_2 callback = i_2.callbackOf(snackbar);

        // enqueue the Snackbar for display
        synchronized (manager.a) {
            // All reads and writes of the manager's current and queued records happen under this
            // lock.
            if (manager.c(callback)) {
                // update the duration of the current record and re-schedule its timeout
                i_2.c_2 c_2 = manager.c;
                c_2.b = i2;

                // The record's pending timeout is removed first, so the old duration cannot fire
                // after the new one is scheduled.
                manager.b.removeCallbacksAndMessages(c_2);
                manager.g(manager.c);
                // An already showing Snackbar only gets its duration updated; nothing is queued.
                return;
            } else if (manager.d(callback)) {
                // update the duration of the queued record
                manager.d.b = i2;
            } else {
                // else create a new record and queue it
                manager.d = new i_2.c_2(i2, callback);
            }

            i_2.c_2 c_22 = manager.c;
            // When nothing is current, or a(c_22, 4) returns false, the current slot is cleared
            // and h() runs.
            if (c_22 == null || !manager.a(c_22, 4)) {
                manager.c = null;
                manager.h();
                return;
            }
        }
    }
}
