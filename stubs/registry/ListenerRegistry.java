package registry;

/**
 * Stand-in for Google Datatransport's SynchronizationGuard, which runs a critical section.
 */
public interface ListenerRegistry {
    interface Action {
        Object dispatchCrashInit();
    }
}
