// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated f8.j).
package f8;

public abstract class j_2 {
    /** onAdClicked */
    public void a() {
    }

    /** onAdDismissedFullScreenContent */
    public void b() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void c(a_2 error) {
    }

    /** onAdImpression */
    public void d() {
    }

    /** onAdShowedFullScreenContent */
    public void e() {
    }
}
