/*
 * A shared click handler that only logs, so taps on the skip label close nothing while it is in
 * use.
 */
package fullad;

import android.view.View;

import logging.AppLogger;

/**
 * Click handler the skip label uses until its countdown ends, when TextAnimatorListener replaces
 * it.
 */
public final class SkipTextClickListener implements View.OnClickListener {

  /**
   * There is no state, so one instance serves every skip label.
   */
  public static final SkipTextClickListener INSTANCE = new SkipTextClickListener();

  @Override
  public final void onClick(View v) {
    AppLogger.log("click skip text...");
  }
}
