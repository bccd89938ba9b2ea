package app.network;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.request.Request;
import app.util.Threads;

/**
 * Forwards lifecycle events to tracked requests. Weak keys let a request be collected without
 * being removed explicitly.
 */
public final class LifecycleRequestTracker implements LifecycleListener {
    public final Set<Request<?>> requests =
            Collections.newSetFromMap(new WeakHashMap<Request<?>, Boolean>());

    @Override
    public void onStart() {
        // Iterating the snapshot lets requests change the set during their callbacks.
        for (Request<?> request : Threads.getSnapshot(requests)) {
            request.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Request<?> request : Threads.getSnapshot(requests)) {
            request.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Request<?> request : Threads.getSnapshot(requests)) {
            request.onDestroy();
        }
    }
}
