/*
 * Delivers one stored analytics event to each listener a ListenerSet passes in. Only kind 3 calls
 * onPlayerReleased with the saved event time; any other kind does nothing.
 */
package app.gallery;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * An analytics event for one listener; kind 3 is the player's release.
 */
public final class ListenerEvent implements ListenerSet.Event<AnalyticsListener> {
    public final AnalyticsListener.EventTime eventTime;
    public final int kind;

    public ListenerEvent(AnalyticsListener.EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        if (kind == 3) {
            listener.onPlayerReleased(eventTime);
        }
    }
}
