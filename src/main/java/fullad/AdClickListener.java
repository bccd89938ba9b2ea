/*
 * Logs a click on the full-screen native ad's call to action, then closes the ad through
 * NativeIntAd.dismissAd.
 */
package fullad;

import android.view.View;

import com.free.fast.whatsweb.audience.nativeads.full.NativeIntAd;

import logging.AppLogger;

/**
 * Click on the full-screen ad's call to action: the ad is left as it is closed.
 */
public final class AdClickListener implements View.OnClickListener {

  /**
   * The ad screen that this click closes.
   */
  public final NativeIntAd activity;

  public AdClickListener(NativeIntAd activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    AppLogger.log("click full native ad");
    activity.dismissAd();
  }
}
