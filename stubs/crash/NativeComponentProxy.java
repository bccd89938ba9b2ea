package crash;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy: holds the native
 * component once it is available.
 */
public final class NativeComponentProxy {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
