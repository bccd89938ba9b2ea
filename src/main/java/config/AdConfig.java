/*
 * Keeps one shared, mutable ad configuration: ad places keyed by id, seeded with the home place,
 * and a set of disabled network names that isDisabled looks up.
 */
package config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import place.AdPlace;

/**
 * The ad config: the ad places by id and the ad networks switched off.
 */
public final class AdConfig {

  public static final AdConfig INSTANCE = new AdConfig();

  public final Map<String, AdPlace> places = new HashMap<>();
  public final Set<String> disabled = new HashSet<>();

  private AdConfig() {
    // The home screen's native ad place
    places.put("home", new AdPlace("home"));
  }

  public boolean isDisabled(String network) {
    // A network missing from the set counts as enabled; the set starts empty.
    return disabled.contains(network);
  }
}
