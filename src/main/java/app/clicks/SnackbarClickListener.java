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

import material.snackbar.SnackbarManager;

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
        ViewGroup suitableParent = null;

        // walk up the hierarchy looking for a CoordinatorLayout or the
        // android content FrameLayout; any other FrameLayout is kept as a fallback
        while (true) {
            if (current instanceof CoordinatorLayout) {
                suitableParent = (ViewGroup) current;
                break;
            }
            // Each FrameLayout found overwrites suitableParent, so the fallback ends up being the
            // outermost FrameLayout on the path.
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    suitableParent = (ViewGroup) current;
                    break;
                }
                suitableParent = (ViewGroup) current;
            }
            if (current != null) {
                final ViewParent parent = current.getParent();
                // The walk stops at the first parent that is not a View, which is the top of the
                // hierarchy.
                if (parent instanceof View) {
                    current = (View) parent;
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
        if (suitableParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context context = suitableParent.getContext();

        final TypedArray attributes = context.obtainStyledAttributes(new int[]{R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle});
        // -1 marks a missing attribute. If either attribute is missing, the design layout is
        // inflated instead of the mtrl one.
        final int snackbarButtonStyleResId = attributes.getResourceId(0, -1);
        final int snackbarTextViewStyleResId = attributes.getResourceId(1, -1);
        // The TypedArray is released once both ids are read, before inflation.
        attributes.recycle();

        // pass the Snackbar content view layout to the content view,
        // which is either the mtrl_layout_snackbar_include or
        // design_layout_snackbar_include layout
        final SnackbarContentLayout contentLayout = (SnackbarContentLayout) LayoutInflater.from(context).inflate((snackbarButtonStyleResId == -1 || snackbarTextViewStyleResId == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, suitableParent, false);

        final Snackbar snackbar = Snackbar.make(context, suitableParent, "", Snackbar.LENGTH_LONG);
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText("Replace with your own action");
        snackbar.setDuration(Snackbar.LENGTH_LONG);

        // the action has no listener, so the action view is hidden
        final TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
        TextUtils.isEmpty("Action");
        actionView.setVisibility(View.GONE);
        actionView.setOnClickListener(null);
        snackbar.setAction("Action", null);
        final SnackbarManager manager = SnackbarManager.getInstance();
        // The duration is computed once and applied to whichever record, current or queued,
        // matches the callback.
        final int duration = snackbar.getDuration();

        final SnackbarManager.Callback callback = SnackbarManager.callbackOf(snackbar);

        // enqueue the Snackbar for display
        synchronized (manager.lock) {
            // All reads and writes of the manager's current and queued records happen under this
            // lock.
            if (manager.isCurrentSnackbarLocked(callback)) {
                // update the duration of the current record and re-schedule its timeout
                SnackbarManager.SnackbarRecord record = manager.currentSnackbar;
                record.duration = duration;

                // The record's pending timeout is removed first, so the old duration cannot fire
                // after the new one is scheduled.
                manager.handler.removeCallbacksAndMessages(record);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
                // An already showing Snackbar only gets its duration updated; nothing is queued.
                return;
            } else if (manager.isNextSnackbarLocked(callback)) {
                // update the duration of the queued record
                manager.nextSnackbar.duration = duration;
            } else {
                // else create a new record and queue it
                manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
            }

            SnackbarManager.SnackbarRecord currentRecord = manager.currentSnackbar;
            // When nothing is current, or cancelSnackbarLocked returns false, the current slot is
            // cleared and showNextSnackbarLocked() runs.
            if (currentRecord == null || !manager.cancelSnackbarLocked(currentRecord, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                manager.currentSnackbar = null;
                manager.showNextSnackbarLocked();
                return;
            }
        }
    }
}
