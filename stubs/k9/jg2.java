// Stand-in for an internal of the Google Mobile Ads SDK (obfuscated k9.jg2), the entry PlayerBinding puts in slot 1.
package k9;

public class jg2 implements bf2 {
}
