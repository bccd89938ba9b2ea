// Stand-in for Google Mobile Ads' LoadAdError (obfuscated f8.k). Nothing serves ads here, so every
// load ends with NO_FILL.
package f8;

public class k_2 extends a_2 {
    public static final k_2 NO_FILL = new k_2(3, "No fill.", "com.google.android.gms.ads");

    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
