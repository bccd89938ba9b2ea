// Stand-in for Google Mobile Ads' InitializationStatus.
package admob;

public final class InitializationStatus {
}
