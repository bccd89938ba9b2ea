/*
 * An AdCloseCallback for the skip label. A click calls dismissAd on the NativeIntAd it was built
 * with.
 */
package fullad;

import android.view.View;

import com.free.fast.whatsweb.audience.nativeads.full.NativeIntAd;

import callback.AdCloseCallback;

/**
 * Closes the full-screen ad from its skip label.
 */
public final class MediaCloseCallback implements AdCloseCallback {

  /**
   * The ad screen that this callback closes.
   */
  public final NativeIntAd activity;

  public MediaCloseCallback(NativeIntAd activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.dismissAd();
  }
}
