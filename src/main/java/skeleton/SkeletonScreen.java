/*
 * A placeholder view inflated once from a layout and attached to or detached from a container on
 * demand. Builder carries the container and the layout id into the constructor. show and hide may
 * be called any number of times in any order.
 */
package skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A placeholder layout shown over a container while its content loads.
 */
public class SkeletonScreen {

  public static class Builder {

    public final ViewGroup container;
    /**
     * This must name a valid layout before a SkeletonScreen is constructed, because it is inflated
     * in the constructor.
     */
    public int layoutRes;

    public Builder(ViewGroup container) {
      this.container = container;
    }
  }

  public final ViewGroup container;
  public final View skeletonView;

  public SkeletonScreen(Builder builder) {
    container = builder.container;
    // Inflated without being attached, so nothing appears on screen until show() is called.
    skeletonView = LayoutInflater.from(container.getContext())
        .inflate(builder.layoutRes, container, false);
  }

  public void show() {
    // A repeated show() does not add the view a second time.
    if (skeletonView.getParent() == null) {
      container.addView(skeletonView);
    }
  }

  public void hide() {
    // The view is removed from whatever parent currently holds it, and a second hide() does
    // nothing.
    if (skeletonView.getParent() != null) {
      ((ViewGroup) skeletonView.getParent()).removeView(skeletonView);
    }
  }
}
