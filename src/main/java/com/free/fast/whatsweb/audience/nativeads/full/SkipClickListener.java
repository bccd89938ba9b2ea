/*
 * Click handler for the progress view during the countdown; it only logs the click.
 */
package com.free.fast.whatsweb.audience.nativeads.full;

import android.view.View;

import logging.AppLogger;

public final class SkipClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View v) {
    AppLogger.log("click skip btn...");
  }
}
