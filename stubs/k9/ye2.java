// Stand-in for an internal of the Google Mobile Ads SDK (obfuscated k9.ye2), the event type PlayerBinding's listener checks for.
package k9;

public class ye2 {
}
