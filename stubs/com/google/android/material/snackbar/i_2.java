// Stand-in for Material's SnackbarManager (obfuscated i_2), which the served library keeps
// package-private: one snackbar shows at a time and the next waits; each is dismissed when its
// duration runs out or when a newer one replaces it.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class i_2 {
    private static i_2 instance;

    public final Object a = new Object();
    /** The record showing now. */
    public c_2 c;
    /** The record waiting to show. */
    public c_2 d;
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        c_2 record = (c_2) message.obj;
        synchronized (this.a) {
            if (this.c == record || this.d == record) {
                a(record, 2);
            }
        }
        return true;
    });

    /** getInstance */
    public static i_2 b() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    /** What the manager shows and dismisses. */
    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    /** A snackbar with nothing but its own show and dismiss. */
    public static b_2 callbackOf(Snackbar snackbar) {
        return new b_2() {
            @Override
            public void show() {
                snackbar.show();
            }

            @Override
            public void dismiss(int event) {
                snackbar.dismiss();
            }
        };
    }

    public static final class c_2 {
        /** duration */
        public int b;
        final WeakReference<b_2> callback;

        public c_2(int duration, b_2 callback) {
            this.b = duration;
            this.callback = new WeakReference<>(callback);
        }
    }

    /** isCurrent */
    public boolean c(b_2 callback) {
        return c != null && callback != null && c.callback.get() == callback;
    }

    /** isNext */
    public boolean d(b_2 callback) {
        return d != null && callback != null && d.callback.get() == callback;
    }

    /** scheduleTimeout: LENGTH_SHORT is 1.5 s, LENGTH_LONG 2.75 s, a positive value that many ms. */
    public void g(c_2 record) {
        if (record.b == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        int duration = record.b > 0 ? record.b : record.b == Snackbar.LENGTH_SHORT ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), duration);
    }

    /** showNext */
    public void h() {
        if (d == null) {
            return;
        }
        c = d;
        d = null;
        b_2 callback = c.callback.get();
        if (callback == null) {
            c = null;
            return;
        }
        callback.show();
        g(c);
    }

    /** cancel: dismisses the record's snackbar, then the next one shows; false once it is gone. */
    public boolean a(c_2 record, int event) {
        b_2 callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        if (record == c) {
            c = null;
            h();
        } else if (record == d) {
            d = null;
        }
        return true;
    }
}
