package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Stand-in for Google Datatransport's WorkScheduler.
 */
public interface WorkScheduler {
    /**
     * Takes no arguments, whereas Datatransport's schedule takes a transport context and an
     * attempt number.
     */
    void schedule();
}
