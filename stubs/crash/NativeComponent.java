package crash;

/**
 * Stand-in for Firebase Crashlytics' native crash component (CrashlyticsNativeComponent); the
 * Crashlytics SDK is not served.
 */
public interface NativeComponent {
}
