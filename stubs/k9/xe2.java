// Stand-in for an internal of the Google Mobile Ads SDK (obfuscated k9.xe2); PlayerBinding only keeps it.
package k9;

public class xe2 {
}
