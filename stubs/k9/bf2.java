// Stand-in for an internal of the Google Mobile Ads SDK (obfuscated k9.bf2), the entry type of PlayerBinding's two-slot array.
package k9;

public interface bf2 {
}
