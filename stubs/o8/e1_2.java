// Stand-in for Google Mobile Ads' internal logger (obfuscated o8.e1).
package o8;

import android.util.Log;

public final class e1_2 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
