// Stand-in for Google Mobile Ads' main-thread handler holder (obfuscated k9.l80).
package k9;

import android.os.Handler;
import android.os.Looper;

public final class l80 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
