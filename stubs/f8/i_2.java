// Stand-in for Google Mobile Ads' BaseAdView (obfuscated f8.i). Nothing serves ads here: a load
// ends, on the main thread, in the listener's onAdFailedToLoad with NO_FILL.
package f8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import k9.dq;

public class i_2 extends FrameLayout {
    public final dq a = new dq();
    public String adUnitId;
    public g_2 adSize;
    public c_2 listener;
    public boolean destroyed;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.c(k_2.NO_FILL);
            }
        });
    }

    /** destroy */
    public void a() {
        destroyed = true;
    }
}
