// Stand-in for the Google Mobile Ads banner's internal client (obfuscated k9.dq). With nothing
// served there is no remote ad, so i stays null.
package k9;

public class dq {
    public lo i;
}
