/*
 * Holds the process-wide Context in a static field; get returns null until it is assigned.
 */
package app;

import android.content.Context;

/**
 * The application context, set by MyApp when the process starts.
 */
public final class AppContext {
    public static Context context;

    private AppContext() {
    }

    public static Context get() {
        return context;
    }
}
