// Stand-in for ExoPlayer's Rating.CREATOR (obfuscated m6.n): reads a rating from its Bundle.
package exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.util.Util;

public final class RatingCreator implements Bundleable.Creator {
    @Override
    public Rating fromBundle(Bundle bundle) {
        // Accepts any type, even an absent one; ExoPlayer builds the matching subclass and throws
        // IllegalArgumentException for an unknown type.
        return new Rating(bundle.getInt(Util.intToStringMaxRadix(0), -1), bundle);
    }
}
