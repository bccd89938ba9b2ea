/*
 * Converts each frame of a countdown in milliseconds into a seconds label on a TextView.
 */
package fullad;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.free.fast.whatsweb.R;

/**
 * Shows the whole seconds left, rounded up, on the skip label.
 */
public final class SkipTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final TextView textView;

  public SkipTextUpdateListener(TextView textView) {
    this.textView = textView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Adding 999 before the integer division rounds up. For example, 4001 ms gives 5, 4000 ms
    // gives 4, 1 ms gives 1, and 0 gives 0.
    int seconds = ((Integer) animation.getAnimatedValue() + 999) / 1000;
    textView.setText(textView.getContext().getString(R.string.ad_skip_countdown_msg, seconds));
  }
}
