/*
 * Holds the Listener callback type, which receives a result as an untyped Object.
 */
package util;

/**
 * Listener for a result handed over as an Object.
 */
public final class Callbacks {
    private Callbacks() {
    }

    public interface Listener {
        void onResult(Object param);
    }
}
