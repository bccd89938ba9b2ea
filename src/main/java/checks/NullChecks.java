/*
 * Static guards that throw on null with a message naming the parameter or expression, plus a
 * null-tolerant equality test.
 */
package checks;

/**
 * The null and equality checks that compiled Kotlin code makes.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null; otherwise the first value's
        // equals decides.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Always throws; it is called when a lateinit property is read before it is assigned.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
