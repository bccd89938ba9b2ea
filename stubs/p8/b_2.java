// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated p8.b).
package p8;

import f8.k_2;

public abstract class b_2 {
    /** onAdFailedToLoad */
    public void a(k_2 error) {
    }

    /** onAdLoaded */
    public void b(Object ad) {
    }
}
