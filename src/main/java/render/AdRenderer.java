/*
 * Builds native ad views. Both entry points go through inflate, which fills the headline, body and
 * call-to-action texts, shows or hides the media area, and replaces the container's content with
 * the new view. The full-screen path adds the countdown circle and the click handler. The inline
 * path picks a layout from the ad's layoutStyle.
 */
package render;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.free.fast.whatsweb.R;

import adunit.AdUnit;

/**
 * Puts a native ad's texts into its layout and the layout into a container.
 */
public final class AdRenderer {

  /**
   * The full-screen layouts by index.
   */
  private static final int[] FULL_SCREEN_LAYOUTS = {R.layout.ad_full_native_layout};

  private AdRenderer() {
  }

  /**
   * False when the ad is no longer available. The circle countdown shows only for type 3, and
   * clicks on the call to action go to clickListener.
   */
  public static boolean renderFullScreen(AdUnit ad, ViewGroup container, int index, boolean showMedia,
      View.OnClickListener clickListener) {
    if (!ad.isAvailable()) {
      // The container is left untouched when the ad cannot be shown.
      return false;
    }
    View adView = inflate(ad, container, FULL_SCREEN_LAYOUTS[index], showMedia);
    adView.findViewById(R.id.ad_native_circle_progress_view)
        .setVisibility(ad.type == 3 ? View.VISIBLE : View.GONE);
    // This listener replaces any click handling that the layout had set on the call-to-action
    // view.
    adView.findViewById(R.id.ad_native_cta).setOnClickListener(clickListener);
    return true;
  }

  /**
   * The ad's layout style picks the layout (11 is the big call-to-action one); render style 1
   * shows the media area, 0 hides it.
   */
  public static void render(AdUnit ad, ViewGroup container, int style) {
    int layoutRes;
    switch (ad.layoutStyle) {
      case 11:
        layoutRes = R.layout.ad_admob_adv_unified_big_cta_layout;
        break;
      // Any other layoutStyle throws, and nothing is added to the container.
      default:
        throw new IllegalArgumentException("No layout for style " + ad.layoutStyle);
    }
    // Only style 1 shows the media area. Every other value hides it, not just 0.
    inflate(ad, container, layoutRes, style == 1);
  }

  private static View inflate(AdUnit ad, ViewGroup container, int layoutRes, boolean showMedia) {
    // Passing the container with attach set to false gives the root view the container's layout
    // params without attaching it. The view is attached further down.
    View adView = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
    ((TextView) adView.findViewById(R.id.ad_native_headline)).setText(ad.headline);
    ((TextView) adView.findViewById(R.id.ad_native_body)).setText(ad.body);
    ((TextView) adView.findViewById(R.id.ad_native_cta)).setText(ad.callToAction);
    // Every layout used here must contain all four view ids, or these lookups fail.
    adView.findViewById(R.id.ad_native_media_view_layout)
        .setVisibility(showMedia ? View.VISIBLE : View.GONE);
    // The container's old views are removed only after the new view is fully prepared, so the
    // container ends up with exactly one ad view.
    container.removeAllViews();
    container.addView(adView);
    return adView;
  }
}
