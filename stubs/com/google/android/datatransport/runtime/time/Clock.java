package com.google.android.datatransport.runtime.time;

/**
 * Stand-in for Google Datatransport's Clock (not served).
 */
public interface Clock {
    long getTime();
}
