/*
 * Forwards start, stop and destroy lifecycle events to each tracked Glide Target.
 */
package app.network;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import app.util.Threads;

public final class LifecycleRequestTracker implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so a Target nothing else references can drop out of the set without
     * an explicit remove.
     */
    public final Set<Target<?>> requests =
            Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public void onStart() {
        // Loops over what Threads.getSnapshot returns rather than over requests itself. The same
        // applies to onStop and onDestroy.
        for (Target<?> request : Threads.getSnapshot(requests)) {
            request.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> request : Threads.getSnapshot(requests)) {
            request.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target<?> request : Threads.getSnapshot(requests)) {
            request.onDestroy();
        }
    }
}
