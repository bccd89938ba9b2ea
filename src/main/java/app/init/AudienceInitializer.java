/*
 * Logs the Audience Network init result, supplies one AudienceComponent through getComponents and,
 * used as a Consumer, marks DRM keys as loaded on the dispatcher it receives.
 */
package app.init;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import componentapi.Component;
import componentapi.ComponentProvider;

import componentimpl.AudienceComponent;

import logging.AppLogger;

import com.google.android.exoplayer2.util.Consumer;

/**
 * One object acts as the Audience Network init listener, a Consumer and a component provider;
 * two separate instances exist.
 */
public final class AudienceInitializer implements AudienceNetworkAds.InitListener, Consumer, ComponentProvider {

    public static final AudienceInitializer INSTANCE = new AudienceInitializer();
    public static final AudienceInitializer ALT_INSTANCE = new AudienceInitializer();

    @Override
    public Component[] getComponents() {
        // A new array and component are built on every call, so two callers never get the same
        // objects.
        return new Component[]{new AudienceComponent()};
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        AppLogger.log("sdk audience network init success = " + result.getMessage());
    }

    /**
     * The argument must be a DrmSessionEventListener.EventDispatcher; anything else fails with
     * ClassCastException.
     */
    @Override
    public void accept(Object dispatcher) {
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysLoaded();
    }
}
