// Stand-in for Google Mobile Ads' AdListener (obfuscated f8.c): the banner's callbacks.
package f8;

public abstract class c_2 {
    /** onAdClosed */
    public void b() {
    }

    /** onAdFailedToLoad */
    public void c(k_2 error) {
    }

    /** onAdImpression */
    public void d() {
    }

    /** onAdLoaded */
    public void e() {
    }

    /** onAdOpened */
    public void f() {
    }

    /** onAdClicked */
    public void m0() {
    }
}
