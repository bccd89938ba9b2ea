// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated p8.a). Nothing serves ads here: a load
// ends, on the main thread, in the callback's onAdFailedToLoad with NO_FILL.
package p8;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f8.f_2;
import f8.j_2;
import f8.k_2;

public abstract class a_2 {
    /** load */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(k_2.NO_FILL));
    }

    /** setFullScreenContentCallback */
    public abstract void b(j_2 callback);

    /** show */
    public abstract void d(Activity activity);
}
