/*
 * When the progress countdown ends, shows the close mark on the circle progress view and makes
 * clicking it run the close callback. Start, cancel and repeat do nothing.
 */
package com.free.fast.whatsweb.audience.nativeads.full;

import android.animation.Animator;

import com.free.fast.whatsweb.audience.view.CircleProgressView;

import callback.AdCloseCallback;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {

  public final CircleProgressView progressView;
  public final AdCloseCallback callback;

  public ProgressAnimatorListener(CircleProgressView progressView, AdCloseCallback callback) {
    this.progressView = progressView;
    this.callback = callback;
  }

  @Override
  public final void onAnimationStart(Animator animation) {

  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Replaces the logging SkipClickListener that showProgressAd set.
    progressView.setShowClose(true);
    progressView.setOnClickListener(callback);
  }

  @Override
  public final void onAnimationCancel(Animator animation) {

  }

  @Override
  public final void onAnimationRepeat(Animator animation) {

  }
}
