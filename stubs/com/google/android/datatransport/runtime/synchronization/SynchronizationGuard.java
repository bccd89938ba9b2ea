package com.google.android.datatransport.runtime.synchronization;

/**
 * Stand-in for Google Datatransport's SynchronizationGuard, which runs a critical section.
 */
public interface SynchronizationGuard {
    /**
     * Only this nested type is declared, whereas Datatransport's guard also has runCriticalSection
     * to run it.
     */
    interface CriticalSection<T> {
        T execute();
    }
}
