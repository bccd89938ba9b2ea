// Stand-in for an internal of the Google Mobile Ads SDK (obfuscated k9.w81): a listener of one event.
package k9;

public interface w81 {
    void h_3(Object event);
}
