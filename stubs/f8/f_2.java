// Stand-in for Google Mobile Ads' AdRequest (obfuscated f8.f) and its Builder.
package f8;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
