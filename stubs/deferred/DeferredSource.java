package deferred;

/**
 * Stand-in for Firebase components' Deferred, whose handler runs once the value is available.
 */
public interface DeferredSource {
    interface Handler {
        void onTaskComplete(DeferredResult deferredResult);
    }
}
