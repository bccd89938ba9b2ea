/*
 * Shows a full-screen interstitial built from an already loaded native ad. startAd passes a place
 * id and a placement id as intent extras. onCreate picks a random window animation, finds a
 * matching available ad in AdManager's loaded list, looks up its AdPlace and renders it, calling
 * dismissAd on any missing or failing step. For ad types 1 and 3, a countdown ValueAnimator drives
 * a skip text or a circle progress view. Its listener makes the close callback clickable only when
 * the countdown ends.
 */
package com.free.fast.whatsweb.audience.nativeads.full;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.audience.view.AdShareLayout;
import com.free.fast.whatsweb.audience.view.CircleProgressView;

import java.util.ArrayList;
import java.util.Random;

import adunit.AdUnit;

import base.BaseAdActivity;

import callback.AdCloseCallback;

import fullad.MediaCloseCallback;
import fullad.ProgressCloseCallback;
import fullad.ProgressUpdateListener;
import fullad.AdClickListener;
import fullad.SkipTextClickListener;
import fullad.SkipTextUpdateListener;

import manager.AdManager;

import place.AdPlace;

import render.AdRenderer;

import app.AppContext;
import app.display.DisplayUtils;

public class NativeIntAd extends BaseAdActivity {

  /**
   * Extra keys written by startAd and read back in onCreate.
   */
  private static final String PARAM_KEY_AD_PLACE_ID = "ad_place_id";
  private static final String PARAM_KEY_AD_PLACEMENT_ID = "ad_placement_id";

  private static final int DEFAULT_INDEX = 0;

  public AdPlace adPlace;
  public AdUnit ad;

  /**
   * Set only by showMediaAd or showProgressAd, so it stays null for other ad types; onDestroy
   * checks for that before cancelling.
   */
  public ValueAnimator countdownAnimator;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ad_full_native_container_layout);
    WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
    // nextInt(10) gives 0 to 9, and % 5 folds that to 0 to 4 with two values each, so each style
    // has a 2 in 10 chance; for example 7 gives 2, the down-to-up style.
    int index = new Random().nextInt(10) % 5;
    int animRes;
    switch (index) {
      case 0:
        animRes = R.style.AdSlideInFromLeftAnim;
        break;
      case 1:
        animRes = R.style.AdSlideInFromRightAnim;
        break;
      case 2:
        animRes = R.style.AdDownToUpAnim;
        break;
      case 3:
        animRes = R.style.AdUpToDownAnim;
        break;
      case 4:
      default:
        animRes = R.style.AdFadeAnim;
        break;
    }
    localLayoutParams.windowAnimations = animRes;
    getWindow().setAttributes(localLayoutParams);

    // dismissAd runs here while ad is still null, so it only finishes the activity.
    if (getIntent() == null) {
      dismissAd();
      return;
    }

    String includedPlacementId = getIntent().getStringExtra(PARAM_KEY_AD_PLACEMENT_ID);
    if (TextUtils.isEmpty(includedPlacementId)) {
      dismissAd();
      return;
    }
    String adPlaceId = getIntent().getStringExtra(PARAM_KEY_AD_PLACE_ID);
    if (TextUtils.isEmpty(adPlaceId)) {
      dismissAd();
      return;
    }
    AdManager adManager = AdManager.getInstance();
    AdUnit matchedAd;
    if (TextUtils.isEmpty(includedPlacementId) || TextUtils.isEmpty(adPlaceId)) {
      matchedAd = null;
    } else {
      matchedAd = null;
      // The last available ad matching both ids is used
      for (AdUnit candidate : (ArrayList<AdUnit>) adManager.loadedAds) {
        // If nothing matches, ad stays null and the screen is dismissed below.
        if (TextUtils.equals(candidate.source.getPlacementId(), includedPlacementId)
            && TextUtils.equals(candidate.placeId, adPlaceId) && candidate.isAvailable()) {
          matchedAd = candidate;
        }
      }
    }
    ad = matchedAd;
    if (ad == null) {
      dismissAd();
      return;
    }

    try {
      // Looked up by the ad's own placeId; from this point dismissAd also notifies the ad of the
      // close.
      adPlace = AdManager.getInstance().getAdPlace(ad.placeId);
      if (adPlace == null) {
        dismissAd();
        return;
      }
    } catch (Exception e) {
      e.printStackTrace();
      dismissAd();
      return;
    }

    final ViewGroup adViewContainer = (ViewGroup) findViewById(R.id.ad_native_container);
    try {
      // A false return dismisses the screen. On success, type 1 gets the skip-text countdown, type
      // 3 gets the progress countdown, and any other type gets no countdown.
      if (!AdRenderer.renderFullScreen(ad, adViewContainer, DEFAULT_INDEX, true, new AdClickListener(this))) {
        dismissAd();
      } else {
        int clickAction = ad.type;
        if (clickAction == 1) {
          showMediaAd(adViewContainer, new MediaCloseCallback(this));
        } else if (clickAction == 3) {
          showProgressAd(adViewContainer, new ProgressCloseCallback(this));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      dismissAd();
    }

    // Reached even after the render branch calls dismissAd, because that branch does not return.
    FrameLayout contentLayout = findViewById(R.id.contentLayout);
    contentLayout.removeAllViews();
    contentLayout.addView(new AdShareLayout(this, null, 0));
  }

  /**
   * Throws unless adPlace is set, the skip view's background is a GradientDrawable and skipColor
   * is a string Color.parseColor accepts. Exceptions while laying out the media frame are printed
   * and skipped.
   */
  public final void showMediaAd(View adView, AdCloseCallback callback) {
    TextView skipTxtView = adView.findViewById(R.id.ad_native_skip);
    try {
      FrameLayout mediaView = adView.findViewById(R.id.ad_native_media_view_layout);
      if (mediaView != null) {
        LinearLayout.LayoutParams mediaPlaceViewLp =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mediaPlaceViewLp.leftMargin = 0;
        mediaPlaceViewLp.rightMargin = 0;
        mediaPlaceViewLp.topMargin = 0;
        mediaPlaceViewLp.bottomMargin = AppContext.get()
            .getResources()
            .getDimensionPixelOffset(R.dimen.ad_dp16);
        mediaView.setLayoutParams(mediaPlaceViewLp);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    skipTxtView.setVisibility(View.VISIBLE);
    int height = DisplayUtils.dpToPx(adPlace.getSkipHeight());
    Drawable background = skipTxtView.getBackground();
    GradientDrawable shapeDrawable = (GradientDrawable) background;
    shapeDrawable.setColor(Color.parseColor(adPlace.skipColor));
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
    layoutParams.topMargin = DisplayUtils.dpToPx(2.0F);
    skipTxtView.setLayoutParams(layoutParams);

    // Seconds become milliseconds: 5 gives 5000, animated from 5000 down to 0 over 5000 ms, so the
    // animated value is the time left.
    int countdownTime = adPlace.getCountdownSeconds() * 1000;
    countdownAnimator = ValueAnimator.ofInt(countdownTime, 0);
    countdownAnimator.setDuration(countdownTime);

    // This listener stays only until the countdown ends, when TextAnimatorListener swaps in
    // callback.
    skipTxtView.setOnClickListener(SkipTextClickListener.INSTANCE);

    countdownAnimator.addListener(new TextAnimatorListener(skipTxtView, callback));
    countdownAnimator.addUpdateListener(new SkipTextUpdateListener(skipTxtView));
    countdownAnimator.start();
  }

  /**
   * Runs the same countdown on the circle progress view, whose max progress is set to the same
   * millisecond total. Clicking the view only logs until ProgressAnimatorListener attaches
   * callback.
   */
  public final void showProgressAd(View adView, AdCloseCallback callback) {
    CircleProgressView progressView = adView.findViewById(R.id.ad_native_circle_progress_view);

    int countdownTime = adPlace.getCountdownSeconds() * 1000;
    countdownAnimator = ValueAnimator.ofInt(countdownTime, 0);
    countdownAnimator.setDuration(countdownTime);
    progressView.setMaxProgress(countdownTime);
    progressView.setOnClickListener(new SkipClickListener());

    countdownAnimator.addListener(new ProgressAnimatorListener(progressView, callback));
    countdownAnimator.addUpdateListener(new ProgressUpdateListener(progressView));
    countdownAnimator.start();
  }

  /**
   * A null adPlace, or any canGoBack value other than 1, swallows the press.
   */
  @Override
  public final void onBackPressed() {
    // Back only works when the ad place allows it
    if (adPlace != null && adPlace.canGoBack == 1) {
      super.onBackPressed();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Android's cancel also reports the end to running listeners, so the end handlers run here
    // too.
    if (countdownAnimator != null) {
      countdownAnimator.cancel();
    }
    if (ad != null) {
      ad.destroy();
    }
  }

  /**
   * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Any failure to start
   * is printed and swallowed, so the caller gets no signal.
   */
  public static void startAd(Context context, String adPlaceid, String placementId) {
    try {
      Intent intent = new Intent(context, NativeIntAd.class);
      intent.putExtra(PARAM_KEY_AD_PLACE_ID, adPlaceid);
      intent.putExtra(PARAM_KEY_AD_PLACEMENT_ID, placementId);
      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Common exit for every failure path; the close notice goes out only when an ad was matched.
   */
  public final void dismissAd() {
    if (ad != null) {
      ad.notifyClose();
    }
    finish();
  }
}
