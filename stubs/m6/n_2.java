// Stand-in for ExoPlayer's Rating.CREATOR (obfuscated m6.n): reads a rating from its Bundle.
package m6;

import android.os.Bundle;

import app.callbacks.c1_2;
import app.callbacks.w1_2;

public final class n_2 implements q6.h.a_2 {
    @Override
    public q6.h e(Bundle bundle) {
        return new w1_2(bundle.getInt(c1_2.b(0), -1), bundle);
    }
}
