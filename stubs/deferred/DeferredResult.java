package deferred;

/**
 * Stand-in for Firebase components' Provider handed to a Deferred handler.
 */
public interface DeferredResult {
    Object get();
}
