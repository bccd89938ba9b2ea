/*
 * Static helpers for main-thread work: queueing a task on the main looper, checking the caller's
 * thread, and copying a collection before it is iterated.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Threads {
    private Threads() {
    }

    public static void postToMain(Runnable runnable) {
        // The runnable is queued, not run inline, so it runs after the current task even when the
        // caller is already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void assertMainThread() {
        // Compared by identity; a thread with no looper gets null here and also throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /**
     * A copy to iterate while the original changes; entries already cleared (null) are left out.
     */
    public static <T> List<T> getSnapshot(Collection<T> items) {
        List<T> snapshot = new ArrayList<>(items.size());
        for (T item : items) {
            if (item != null) {
                snapshot.add(item);
            }
        }
        return snapshot;
    }
}
