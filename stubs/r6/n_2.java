package r6;

import android.util.SparseArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stand-in for ExoPlayer's DefaultAnalyticsCollector, whose event times (f) and listeners (g) are
 * private in ExoPlayer 2.19.1; o0 gives the current event time.
 */
public class n_2 {
    public final SparseArray<AnalyticsListener.EventTime> f = new SparseArray<>();
    public ListenerSet<AnalyticsListener> g;
    public AnalyticsListener.EventTime eventTime;

    public AnalyticsListener.EventTime o0() {
        return eventTime;
    }
}
