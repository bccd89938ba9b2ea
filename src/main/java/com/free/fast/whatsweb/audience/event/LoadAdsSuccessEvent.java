/*
 * Carries the ad place id of a successful load; a native ad view waiting on that place then
 * fetches the loaded ad.
 */
package com.free.fast.whatsweb.audience.event;

import androidx.annotation.Keep;

@Keep
public class LoadAdsSuccessEvent {

  public String adPlaceId;

  public LoadAdsSuccessEvent(String adPlaceId) {
    this.adPlaceId = adPlaceId;
  }

  public String getAdPlaceId() {
    return adPlaceId;
  }

  public void setAdPlaceId(String adPlaceId) {
    this.adPlaceId = adPlaceId;
  }
}
