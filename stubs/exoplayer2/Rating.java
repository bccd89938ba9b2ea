// Stand-in for ExoPlayer's Rating as the app's DialPlanCallbackHandler reads it from a Bundle: the
// rating type (field 0) and the Bundle holding its values.
package exoplayer2;

import android.os.Bundle;

/**
 * Concrete here, where ExoPlayer's Rating is abstract and each rating type is its own subclass.
 */
public final class Rating implements Bundleable {
    public static final RatingCreator CREATOR = new RatingCreator();

    public final int ratingType;
    public final Bundle values;

    public Rating(int ratingType, Bundle values) {
        this.ratingType = ratingType;
        this.values = values;
    }
}
