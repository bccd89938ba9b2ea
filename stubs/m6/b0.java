package m6;

/**
 * Stand-in for Google Datatransport's SQLiteEventStore (not served): its clock (b) and the
 * function type (b_2) it runs in a transaction.
 */
public class b0 {
    public final Clock b;

    public b0(Clock clock) {
        this.b = clock;
    }

    public interface b_2<T, U> {
        U apply(T input);
    }

    public interface Clock {
        long a();
    }
}
