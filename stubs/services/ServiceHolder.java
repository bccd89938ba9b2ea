package services;

/**
 * Stand-in for Google Datatransport's WorkInitializer and its WorkScheduler.
 */
public final class ServiceHolder {
    public final Scheduler scheduler;

    public ServiceHolder(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule();
    }
}
