/*
 * A receiver for the started, stopped and processed notifications of an EventSource.
 */
package holders;

/**
 * Receives the start, stop and processed events of an EventSource.
 */
public interface ResultHolder {
    void onStarted();

    void onStopped();

    void onProcessed();
}
