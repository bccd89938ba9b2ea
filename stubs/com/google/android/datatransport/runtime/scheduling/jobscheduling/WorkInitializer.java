package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Stand-in for Google Datatransport's WorkInitializer, with the WorkScheduler it hands the work to.
 */
public final class WorkInitializer {
    public final WorkScheduler scheduler;

    public WorkInitializer(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
