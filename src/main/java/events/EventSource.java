/*
 * Holds the Event type, whose dispatch hands an event to a holder object.
 */
package events;

/**
 * A source of events that are dispatched to each registered holder.
 */
public final class EventSource {
    private EventSource() {
    }

    public interface Event {
        void dispatch(Object holder);
    }
}
