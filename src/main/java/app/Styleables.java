/*
 * Gives the generated NativeAdView attribute array a shorter name for views that read XML
 * attributes.
 */
package app;

import com.free.fast.whatsweb.R;

/**
 * Attribute sets the app's views read from XML.
 */
public final class Styleables {

  /**
   * Card background, layout style, render style.
   */
  public static final int[] NATIVE_AD_VIEW = R.styleable.NativeAdView;

  private Styleables() {
  }
}
