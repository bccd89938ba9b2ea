/*
 * When the skip-text countdown ends, sets the skip message and switches the text's click listener
 * to the close callback. Other animator events are ignored.
 */
package com.free.fast.whatsweb.audience.nativeads.full;

import android.animation.Animator;
import android.widget.TextView;

import com.free.fast.whatsweb.R;

import callback.AdCloseCallback;

public final class TextAnimatorListener implements Animator.AnimatorListener {

  public final TextView textView;
  public final AdCloseCallback callback;

  public TextAnimatorListener(TextView textView, AdCloseCallback callback) {
    this.textView = textView;
    this.callback = callback;
  }

  @Override
  public final void onAnimationStart(Animator animation) {

  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Also runs after the cancel in onDestroy, since Android's cancel reports the end too.
    textView.setText(R.string.ad_skip_ads_msg);
    textView.setOnClickListener(callback);
  }

  @Override
  public final void onAnimationCancel(Animator animation) {

  }

  @Override
  public final void onAnimationRepeat(Animator animation) {

  }
}
