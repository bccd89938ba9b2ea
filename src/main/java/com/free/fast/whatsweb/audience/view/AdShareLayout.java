/*
 * Inflates ad_share_layout into itself on creation, so the layout's views become children of this
 * frame.
 */
package com.free.fast.whatsweb.audience.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.free.fast.whatsweb.R;

/**
 * The strip under a full-screen ad that marks it as an ad.
 */
public class AdShareLayout extends FrameLayout {

  public AdShareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.ad_share_layout, this);
  }
}
