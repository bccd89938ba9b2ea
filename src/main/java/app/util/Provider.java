/*
 * A single-method source of values, which LazyProvider wraps to ask only once.
 */
package app.util;

public interface Provider<T> {
    T get();
}
