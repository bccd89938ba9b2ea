/*
 * The process-wide ad registry, shared by AdLoader and the screens that show ads. loadedAds holds
 * preloaded ads until getLoadedAd takes them out. loadingPlaces follows AdLoader's pending
 * requests. shownPlaces records places whose ad has been displayed, and AdLoader reports that fact
 * to listeners. Place settings come from AdConfig.
 */
package manager;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import adunit.AdUnit;

import config.AdConfig;

import place.AdPlace;

/**
 * Holds the loaded native ads, the places being loaded and the places already shown.
 */
public final class AdManager {

  /**
   * Created eagerly, so every caller shares the same collections.
   */
  private static final AdManager INSTANCE = new AdManager();

  public final List<AdUnit> loadedAds = new ArrayList<>();
  public final Set<String> loadingPlaces = new HashSet<>();
  public final Set<String> shownPlaces = new HashSet<>();
  /**
   * The render style views use unless they name one: 1 shows the media area.
   */
  public int defaultStyle = 1;
  public int cardBackgroundColor = Color.WHITE;

  public static AdManager getInstance() {
    return INSTANCE;
  }

  public AdPlace getAdPlace(String placeId) {
    return AdConfig.INSTANCE.places.get(placeId);
  }

  public boolean isEnabled(String placeId) {
    AdPlace place = getAdPlace(placeId);
    // A place the config does not return, or one whose enable value is anything other than 1,
    // counts as disabled.
    return place != null && place.enable == 1;
  }

  public boolean isLoading(AdPlace place) {
    return loadingPlaces.contains(place.id);
  }

  /**
   * Takes the last available ad loaded for the place out of the manager, or gives null.
   */
  public AdUnit getLoadedAd(String placeId) {
    AdUnit found = null;
    for (AdUnit ad : loadedAds) {
      // Ads that are not available are skipped and stay in the list. placeId must not be null.
      if (placeId.equals(ad.placeId) && ad.isAvailable()) {
        // The scan does not stop at the first match, so the last matching ad wins. For example,
        // with [A(p), B(q), C(p)] and place p, the method returns C and leaves [A, B].
        found = ad;
      }
    }
    // Taking the ad out means no two callers receive the same ad.
    loadedAds.remove(found);
    return found;
  }

  public void markShown(String placeId) {
    shownPlaces.add(placeId);
  }

  /**
   * A shown ad may be destroyed unless a new ad is still loading for its place; then it stays.
   */
  public boolean shouldRelease(String placeId) {
    return !loadingPlaces.contains(placeId);
  }
}
