/*
 * Caches a wrapped Provider's value with double-checked locking; the volatile field lets threads
 * that skip the lock see the stored value.
 */
package app.util;

/**
 * Asks the wrapped provider once, on the first get(), and keeps its value.
 */
public final class LazyProvider<T> implements Provider<T> {
    private final Provider<T> provider;
    private volatile T value;

    public LazyProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        // A null result is never stored, so the provider is asked again on the next call.
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = provider.get();
                }
            }
        }
        return value;
    }
}
