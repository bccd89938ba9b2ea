package com.google.firebase.inject;

/**
 * Stand-in for Firebase components' Provider handed to a Deferred handler.
 */
public interface Provider<T> {
    T get();
}
