// Stand-in for Google Mobile Ads' AdSize (obfuscated f8.g): a banner size in dp.
package f8;

public class g_2 {
    /** FULL_WIDTH x AUTO_HEIGHT */
    public static final g_2 i = new g_2(-1, -2);
    /** INVALID */
    public static final g_2 q = new g_2(0, 0);

    public final int width;
    public final int height;
    /** Set on an anchored adaptive size. */
    public boolean d_4;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
