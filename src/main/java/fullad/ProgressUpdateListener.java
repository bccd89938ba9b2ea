/*
 * Copies each frame of an integer animation onto a CircleProgressView.
 */
package fullad;

import android.animation.ValueAnimator;

import com.free.fast.whatsweb.audience.view.CircleProgressView;

/**
 * Shows the milliseconds left on the circle.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final CircleProgressView progressView;

  public ProgressUpdateListener(CircleProgressView progressView) {
    this.progressView = progressView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Integer values, as ValueAnimator.ofInt does. Any other value type
    // fails this cast.
    progressView.setProgress((Integer) animation.getAnimatedValue());
  }
}
