package com.google.firebase.inject;

/**
 * Stand-in for Firebase components' Deferred, whose handler runs once the value is available.
 */
public interface Deferred<T> {
    /**
     * Declares no whenAvailable, which Firebase's Deferred has for registering this handler.
     */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
