// Stand-in for Material's SnackbarManager, which the served library keeps package-private (so it
// lives here, outside Material's package, under its own name): one snackbar shows at a time and the
// next waits; each is dismissed when its duration runs out or when a newer one replaces it.
package material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarManager {
    private static SnackbarManager snackbarManager;

    public final Object lock = new Object();
    /** The record showing now. */
    public SnackbarRecord currentSnackbar;
    /** The record waiting to show. */
    public SnackbarRecord nextSnackbar;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (this.lock) {
            if (this.currentSnackbar == record || this.nextSnackbar == record) {
                cancelSnackbarLocked(record, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
            }
        }
        return true;
    });

    public static SnackbarManager getInstance() {
        if (snackbarManager == null) {
            snackbarManager = new SnackbarManager();
        }
        return snackbarManager;
    }

    /** What the manager shows and dismisses. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /** A snackbar with nothing but its own show and dismiss. */
    public static Callback callbackOf(Snackbar snackbar) {
        return new Callback() {
            @Override
            public void show() {
                snackbar.show();
            }

            @Override
            public void dismiss(int event) {
                // The event is ignored: snackbar.dismiss() reports DISMISS_EVENT_MANUAL to the
                // snackbar's callbacks, whatever event the manager passes.
                snackbar.dismiss();
            }
        };
    }

    public static final class SnackbarRecord {
        public int duration;
        final WeakReference<Callback> callback;

        public SnackbarRecord(int duration, Callback callback) {
            this.duration = duration;
            this.callback = new WeakReference<>(callback);
        }
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && callback != null && nextSnackbar.callback.get() == callback;
    }

    /** LENGTH_SHORT is 1.5 s, LENGTH_LONG 2.75 s, a positive value that many ms. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        int duration = record.duration > 0 ? record.duration : record.duration == Snackbar.LENGTH_SHORT ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration);
    }

    public void showNextSnackbarLocked() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        Callback callback = currentSnackbar.callback.get();
        if (callback == null) {
            currentSnackbar = null;
            return;
        }
        callback.show();
        // Starts the timeout as soon as show is called, where Material schedules it only once the
        // snackbar reports itself shown through onShown.
        scheduleTimeoutLocked(currentSnackbar);
    }

    /** Dismisses the record's snackbar, then the next one shows; false once it is gone. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        // Clears the record and shows the next at once, where Material's cancelSnackbarLocked only
        // dismisses and waits for onDismissed to do both.
        if (record == currentSnackbar) {
            currentSnackbar = null;
            showNextSnackbarLocked();
        } else if (record == nextSnackbar) {
            nextSnackbar = null;
        }
        return true;
    }
}
