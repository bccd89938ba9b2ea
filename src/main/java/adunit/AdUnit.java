/*
 * Describes one loaded ad and tracks its lifetime. destroy only sets a flag that isAvailable
 * reads, while notifyClose logs and drops the unit from the shared manager's list.
 */
package adunit;

import logging.AppLogger;

import manager.AdManager;

/**
 * A loaded native ad: where it came from, the place it was loaded for and its texts. Type 1 shows
 * full screen with a skip label, type 3 with a circle countdown.
 */
public class AdUnit {

  public final AdSource source;
  public final String placeId;
  public final int type;

  public String headline;
  public String body;
  public String callToAction;

  /**
   * The layout style the showing view asked for.
   */
  public int layoutStyle;
  /**
   * Set by destroy and never cleared here, so once isAvailable turns false it stays false.
   */
  public boolean destroyed;

  public AdUnit(AdSource source, String placeId, int type) {
    this.source = source;
    this.placeId = placeId;
    this.type = type;
  }

  public boolean isAvailable() {
    return !destroyed;
  }

  public void setLayoutStyle(int layoutStyle) {
    this.layoutStyle = layoutStyle;
  }

  /**
   * A closed ad is used up: the manager no longer holds it.
   */
  public void notifyClose() {
    AppLogger.log("adPlaceId = " + placeId + " ad closed");
    AdManager.getInstance().loadedAds.remove(this);
  }

  /**
   * Only flags the unit; it does not touch the manager's list.
   */
  public void destroy() {
    destroyed = true;
  }
}
