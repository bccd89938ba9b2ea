/*
 * Declares something that refreshes its result and then tells observers about the change.
 */
package results;

/**
 * Holds a result that is refreshed, then announced to its observers.
 */
public interface ResultHolder {
    void refresh();

    void notifyChanged();

    interface Event {
    }
}
