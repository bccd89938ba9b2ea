/*
 * Exposes the ArcCircleProgressView attribute array under this name. Indices into a TypedArray
 * follow this array's order.
 */
package styleable;

import com.free.fast.whatsweb.R;

/**
 * The attributes of ArcCircleProgressView, in the order of the indices it reads.
 */
public final class ArcCircleProgressStyleable {
    public static final int[] ATTRS = R.styleable.ArcCircleProgressView;

    private ArcCircleProgressStyleable() {
    }
}
