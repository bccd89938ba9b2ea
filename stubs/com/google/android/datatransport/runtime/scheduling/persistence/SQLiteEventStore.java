package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Stand-in for Google Datatransport's SQLiteEventStore (not served): its wall clock and the
 * function type it runs in a transaction.
 */
public class SQLiteEventStore {
    public final Clock wallClock;

    public SQLiteEventStore(Clock wallClock) {
        this.wallClock = wallClock;
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
