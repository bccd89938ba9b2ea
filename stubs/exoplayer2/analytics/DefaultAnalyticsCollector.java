/*
 * Returns whatever eventTime was last assigned, null until then, where ExoPlayer builds the event
 * time from the player's current media period.
 */
package exoplayer2.analytics;

import android.util.SparseArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stand-in for ExoPlayer's DefaultAnalyticsCollector, whose event times and listeners are private in
 * ExoPlayer 2.19.1; generateCurrentPlayerMediaPeriodEventTime gives the current event time.
 */
public class DefaultAnalyticsCollector {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    public ListenerSet<AnalyticsListener> listeners;
    public AnalyticsListener.EventTime eventTime;

    public AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime() {
        return eventTime;
    }
}
