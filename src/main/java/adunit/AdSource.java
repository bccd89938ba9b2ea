/*
 * Holds the placement id an ad came from, readable directly or through getPlacementId.
 */
package adunit;

/**
 * The network placement an ad unit was loaded from.
 */
public class AdSource {

  public String placementId;

  public AdSource(String placementId) {
    this.placementId = placementId;
  }

  public String getPlacementId() {
    return placementId;
  }
}
