// Stand-in for an internal of the Google Mobile Ads SDK (obfuscated k9.hg2), the entry PlayerBinding puts in slot 0.
package k9;

public class hg2 implements bf2 {
}
