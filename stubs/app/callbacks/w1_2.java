// Stand-in for ExoPlayer's Rating as the app's DialPlanCallbackHandler reads it from a Bundle: the
// rating type (field 0) and the Bundle holding its values.
package app.callbacks;

import android.os.Bundle;

public final class w1_2 implements q6.h {
    /** CREATOR */
    public static final m6.n_2 a = new m6.n_2();

    public final int ratingType;
    public final Bundle values;

    public w1_2(int ratingType, Bundle values) {
        this.ratingType = ratingType;
        this.values = values;
    }
}
