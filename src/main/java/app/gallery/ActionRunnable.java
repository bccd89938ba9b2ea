/*
 * Runs one of three deferred actions, chosen by an integer code, and casts the shared target to
 * the type that code expects. Code 0 hides a media fragment's loading layout. Code 1 reports an
 * event through an analytics collector and then releases its listeners. Any other code shows a
 * player control view. A target of the wrong type for its code throws ClassCastException when run.
 */
package app.gallery;

import android.view.View;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.util.ListenerSet;

import exoplayer2.analytics.DefaultAnalyticsCollector;

public final class ActionRunnable implements Runnable {
    public final int action;

    public final Object target;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                CleanMediaFragment fragment = (CleanMediaFragment) target;
                fragment.binding.layoutLoading.setVisibility(View.GONE);
                break;
            }
            case 1: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) target;
                AnalyticsListener.EventTime eventTime = collector.generateCurrentPlayerMediaPeriodEventTime();
                ListenerEvent event = new ListenerEvent(eventTime, 3);
                // The event time is stored under key 1028, the same key the event is queued with
                // below.
                collector.eventTimes.put(1028, eventTime);
                ListenerSet listeners = collector.listeners;
                listeners.queueEvent(1028, event);
                // Flushing first delivers the queued event before the listener set is released.
                listeners.flushEvents();
                collector.listeners.release();
                break;
            }
            default: {
                ((StyledPlayerControlView) target).show();
                break;
            }
        }
    }
}
