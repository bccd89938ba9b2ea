package com.google.firebase.crashlytics.internal;

/**
 * Stand-in for Firebase Crashlytics' native crash component; the Crashlytics SDK is not served.
 */
public interface CrashlyticsNativeComponent {
}
