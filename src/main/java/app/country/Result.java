/*
 * Result type for the country loaders. Its only shown subtype, Success, carries the loaded data
 * with value-style equals, hashCode and toString.
 */
package app.country;

import checks.NullChecks;

public abstract class Result<R> {
/**
 * The marker argument is ignored, and Success calls this form with null.
 */
public Result(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

public Result() {}

public static final class Success<T> extends Result<T> {
    public final T data;

    public Success(T data) {
        super(null);
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }

        // Type arguments are erased, so Success values compare by data alone: Success("a") equals
        // any other Success("a") whatever its declared T.
        return NullChecks.areEqual(this.data, ((Success<?>) obj).data);
    }

    @Override
    public int hashCode() {
        // Null data hashes to 0, so two Success(null) values agree on hash as well as on equals.
        if (data == null) {
            return 0;
        }
        return data.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Success(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
}
