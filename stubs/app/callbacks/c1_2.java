// Stand-in for ExoPlayer's MediaMetadata as the app's DialPlanCallbackHandler rebuilds it from a
// Bundle: the served class keeps its Builder's fields and its Bundle keys private.
package app.callbacks;

import android.net.Uri;
import android.os.Bundle;

public final class c1_2 implements q6.h {
    public final b_2 fields;

    c1_2(b_2 fields) {
        this.fields = fields;
    }

    /** The Bundle key of a field: its number in base 36. */
    public static String b(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static final class b_2 {
        public CharSequence a, b, c, d, e, f, g, x, y, z, C, D, E;
        public Uri h, m;
        public w1_2 i, j;
        public byte[] k;
        public Integer l, n, o, p, r, s, t, u, v, w, A, B;
        public Boolean q;
        public Bundle F;

        /** build */
        public c1_2 a() {
            return new c1_2(this);
        }
    }
}
