/*
 * Runs one native-ad request for an AdPlace and routes the single answer. AdManager's set of
 * loading places holds the place's id from load() until the first answer or destroy(). The
 * listener gets onLoading, then onLoaded or onFailed. Without a listener, a loaded ad goes into
 * AdManager.loadedAds, and both outcomes are posted on EventBus as place events. Set listener
 * before load() if it should see onLoading.
 */
package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.free.fast.whatsweb.audience.event.LoadAdsFailedEvent;
import com.free.fast.whatsweb.audience.event.LoadAdsSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import adunit.AdUnit;

import callback.AdLoadListener;

import logging.AppLogger;

import manager.AdManager;

import place.AdPlace;

/**
 * Loads one native ad for a place. With a listener the result goes to it; without one (a preload)
 * the ad is kept by AdManager and the result is posted on the bus.
 */
public class AdLoader {

  /**
   * The failure code handed to the listener and written to the log when a request returns no ad.
   */
  public static final int ERROR_NO_FILL = 3;

  public final Context context;
  public final AdPlace place;
  /**
   * Set by the caller. Null makes the load a preload.
   */
  public AdLoadListener listener;
  /**
   * True from load() until end() runs. It guards against a second answer being reported.
   */
  public boolean loading;

  public AdLoader(Context context, AdPlace place) {
    this.context = context;
    this.place = place;
  }

  public AdLoader load() {
    loading = true;
    AdManager.getInstance().loadingPlaces.add(place.id);
    if (listener != null) {
      listener.onLoading();
    }
    // No ad network SDK serves native ads in this app, so the request ends in a no-fill, reported
    // later like a network's answer.
    new Handler(Looper.getMainLooper()).post(() -> onFailed(ERROR_NO_FILL));
    return this;
  }

  /**
   * The network's answer with an ad.
   */
  public void onLoaded(AdUnit ad) {
    // A late answer after destroy() or after an earlier answer is ignored.
    if (!end()) {
      return;
    }
    AdManager manager = AdManager.getInstance();
    AppLogger.log("adPlaceId = " + place.id + " ad loaded");
    if (listener != null) {
      // The second argument is true when this place has not yet been marked as shown in AdManager.
      listener.onLoaded(ad, !manager.shownPlaces.contains(place.id));
    } else {
      // Stored for AdManager.getLoadedAd to pick up later. The event tells waiting screens that
      // the ad is ready.
      manager.loadedAds.add(ad);
      EventBus.getDefault().post(new LoadAdsSuccessEvent(place.id));
    }
  }

  public void onFailed(int code) {
    if (!end()) {
      return;
    }
    AppLogger.log("adPlaceId = " + place.id + " ad load failed, code = " + code);
    if (listener != null) {
      listener.onFailed(code);
    } else {
      EventBus.getDefault().post(new LoadAdsFailedEvent(place.id));
    }
  }

  /**
   * A destroyed loader reports nothing more.
   */
  public void destroy() {
    // Clears the loading state first, so a failure still queued on the handler finds loading false
    // and returns early.
    end();
    listener = null;
  }

  /**
   * Ends a pending load, false when none is pending.
   */
  private boolean end() {
    // This check makes repeated calls harmless: only the first one removes the place id.
    if (!loading) {
      return false;
    }
    loading = false;
    AdManager.getInstance().loadingPlaces.remove(place.id);
    return true;
  }
}
