/*
 * Inline native ad view for the "home" ad place. Attaching registers it on EventBus and calls
 * refreshAd. refreshAd throttles repeat shows, hides the view when AdConfig reports the source
 * disabled, then shows an already loaded ad or loads one. Loading either runs its own AdLoader or,
 * when the manager is already loading the place, shows a skeleton and sets waitingForAd so the
 * success or failure events finish the job. Detaching unregisters, destroys the ad and loader, and
 * resets the show state.
 */
package com.free.fast.whatsweb.audience.nativeads.small;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.audience.event.LoadAdsFailedEvent;
import com.free.fast.whatsweb.audience.event.LoadAdsSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adunit.AdUnit;

import app.Styleables;

import logging.AppLogger;

import callback.AdLoadListener;

import compat.ContextResources;

import config.AdConfig;

import loader.AdLoader;

import manager.AdManager;

import place.AdPlace;

import render.AdRenderer;

import skeleton.SkeletonScreen;

import utils.TimeUtils;

/**
 * 适用于首页的
 */
public class NativeAdView extends FrameLayout {

  /**
   * True from showLoadingAd until hideLoadingAd; both EventBus handlers act only while it is set.
   */
  public boolean waitingForAd;

  /**
   * Has no methods; a non-null instance only enables the markShown call in showLoadedAd.
   */
  public interface AdsCallback {
  }

  public AdUnit ad;
  public FrameLayout adContainer;
  public AdPlace placeInfo;
  public int adStyle = AdManager.getInstance().defaultStyle;
  public long lastShowTime = -1;  // 上一次展示广告的时间,避免重复展示广告，每次展示间隔至少15秒
  /**
   * Layout style set on each ad before rendering; read from attribute index 1, default 11.
   */
  public int adStyleValue = 11;
  public int backgroundColorRes = R.color.ad_color_white;

  public SkeletonScreen loadingView;

  public AdLoader loader;
  public AdsCallback adsCallback;

  /**
   * True once an ad has rendered without throwing. While true, the skeleton and the
   * hide-on-failure step are skipped; only a render failure or a detach clears it.
   */
  public boolean isAdShown;
  public boolean attached;

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  /**
   * With ad null this does nothing, leaving the skeleton and waitingForAd as they were. A render
   * exception hides the view, but the skeleton is hidden either way.
   */
  public final void showLoadedAd() {
    if (ad != null) {
      setVisibility(VISIBLE);
      AppLogger.log("adPlaceId = home do inflate ad, is attached = " + attached + " style = " + adStyleValue);
      ad.setLayoutStyle(adStyleValue);
      isAdShown = true;
      lastShowTime = System.currentTimeMillis();
      try {
        AdRenderer.render(ad, adContainer, adStyle);
      } catch (Exception e) {
        e.printStackTrace();
        setVisibility(View.GONE);
        isAdShown = false;
      }
      hideLoadingAd();
      if (adsCallback != null && isAdShown) {
        AdManager.getInstance().markShown("home");
      }
    }
  }

  public final void loadAd(AdPlace placeInfo) {
    // If the manager is already loading this place, no second loader starts; the skeleton shows
    // and the EventBus events bring the result.
    boolean isPlaceLoading = AdManager.getInstance().isLoading(placeInfo);
    AppLogger.log("adPlaceId = " + placeInfo.id + " ad place loading = " + isPlaceLoading);
    if (!isPlaceLoading) {
      AppLogger.log("adPlaceId = " + placeInfo.id + " native ad view load instant ad");
      AdLoader builder = new AdLoader(getContext(), placeInfo);
      builder.listener = new AdLoadListener() {
        @Override
        public void onLoaded(AdUnit ad, boolean isFirstShow) {
          // The old ad is destroyed first, if the manager allows release.
          releaseAd();
          NativeAdView.this.ad = ad;
          showLoadedAd();
        }

        @Override
        public void onFailed(int code) {
          // Only a detach clears isAdShown, so while attached a failed load leaves the shown ad
          // visible.
          if (!isAdShown) {
            hideLoadingAd();
            hideAdView();
          }
        }

        @Override
        public void onLoading() {
          showLoadingAd();
        }
      };
      loader = builder.load();
    } else {
      showLoadingAd();
    }
  }

  public final void refreshAd() {
    long showTime = Math.abs(TimeUtils.diff(lastShowTime, System.currentTimeMillis(), 1000));
    AppLogger.log("adPlaceId = home native ad view refresh ad last show time " + lastShowTime + " show time = " + showTime);
    // A lastShowTime of -1 means nothing has been shown since the last detach, so the refresh runs
    // whatever the diff.
    if (lastShowTime != -1 && showTime < 15) {
      return;
    }
    // In the else branch the view becomes visible before the place lookup, so a null or disabled
    // place leaves it visible as it was.
    if (AdConfig.INSTANCE.isDisabled("admob")) {
      hideAdView();
    } else {
      setVisibility(VISIBLE);
      try {
        placeInfo = AdManager.getInstance().getAdPlace("home");
        if (placeInfo != null && AdManager.getInstance().isEnabled(placeInfo.id)) {
          // 先释放，再新加载广告
          releaseAd();
          // A ready ad from the manager is shown at once; a load starts only when there is none.
          ad = AdManager.getInstance().getLoadedAd(placeInfo.id);
          if (ad != null) {
            showLoadedAd();
          } else {
            loadAd(placeInfo);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public final void initView(Context context, AttributeSet attrs) {
    inflate(context, R.layout.ad_auto_native_layout, this);
    adContainer = findViewById(R.id.ad_native_container);
    // Attribute indexes read here: 0 is the background color resource, 1 the layout style, 2 the
    // render style. Without attrs the field defaults stand.
    if (attrs != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.NATIVE_AD_VIEW);
      adStyleValue = typedArray.getInt(1, 11);
      backgroundColorRes = typedArray.getResourceId(0, R.color.ad_color_white);
      adStyle = typedArray.getInt(2, AdManager.getInstance().defaultStyle);
      typedArray.recycle();
    }
    ((CardView) adContainer).setCardBackgroundColor(ContextResources.Colors.getColor(getContext(), backgroundColorRes));
  }

  /**
   * waitingForAd is set even while an ad is shown, so a later success event replaces that ad. The
   * skeleton over adContainer is built once and then reused.
   */
  public final void showLoadingAd() {
    AppLogger.log("adPlaceId = home native ad view, when show ads is loading  isShowAds = " + isAdShown);
    waitingForAd = true;
    if (!isAdShown) {
      // 当广告正在加载的时候，才显示骨架屏loading
      try {
        if (loadingView == null) {
          SkeletonScreen.Builder loadingBuilder =
              new SkeletonScreen.Builder(adContainer);
          loadingBuilder.layoutRes = R.layout.ad_admob_adv_unified_big_cta_layout_loading;
          SkeletonScreen screen = new SkeletonScreen(loadingBuilder);
          screen.show();
          loadingView = screen;
        } else {
          loadingView.show();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public final void hideLoadingAd() {
    waitingForAd = false;
    try {
      if (loadingView != null) {
        loadingView.hide();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void hideAdView() {
    setVisibility(GONE);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
    AppLogger.log(" adPlaceId = home native ad view on attached to window");
    // Registration comes before refreshAd, because loadAd may only show the skeleton and rely on
    // the events.
    EventBus.getDefault().register(this);
    refreshAd();
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
    AppLogger.log(" adPlaceId = home native ad view on detached from window");
    EventBus.getDefault().unregister(this);
    AppLogger.log("adPlaceId = home native ad view destroy native ad");
    if (ad != null) {
      ad.destroy();
      ad = null;
    }
    if (loader != null) {
      loader.destroy();
    }
    // The destroyed ad is gone, so the next attach loads another.
    isAdShown = false;
    lastShowTime = -1;
  }

  public void setOnAdsCallback(AdsCallback adsCallback) {
    this.adsCallback = adsCallback;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LoadAdsSuccessEvent event) {
    if (TextUtils.equals(event.getAdPlaceId(), "home") && waitingForAd) {
      AppLogger.log(" adPlaceId = home native ad view on event load ads success event " + "is show ads = " + isAdShown);
      releaseAd();
      // getLoadedAd may return null; showLoadedAd then does nothing and the view keeps waiting.
      ad = AdManager.getInstance().getLoadedAd("home");
      showLoadedAd();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LoadAdsFailedEvent event) {
    if (TextUtils.equals(event.getAdPlaceId(), "home") && waitingForAd) {
      AppLogger.log(" adPlaceId = home native ad view on event load ads failed event " + "is show ads = " + isAdShown);
      if (!isAdShown) {
        hideLoadingAd();
        hideAdView();
      }
    }
  }

  public final void releaseAd() {
    // Unless the manager's shouldRelease allows it, the ad is not destroyed, and the caller's next
    // assignment just replaces the reference.
    if (AdManager.getInstance().shouldRelease("home") && ad != null) {
      ad.destroy();
      ad = null;
    }
  }
}
