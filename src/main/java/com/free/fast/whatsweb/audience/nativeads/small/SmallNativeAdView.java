/*
 * Runs the same show-or-load cycle as NativeAdView for the place named in adPlaceId, without XML
 * attributes or a config check. The throttle and refresh run inline in onAttachedToWindow. Every
 * rendered ad uses layout style 11, and a successful show calls AdsCallback.onAdShown. Loading
 * waits either on its own AdLoader or, when the place is already loading, on the EventBus events
 * gated by waitingForAd. Detaching destroys the ad and loader and resets the state.
 */
package com.free.fast.whatsweb.audience.nativeads.small;

import android.content.Context;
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

import logging.AppLogger;

import callback.AdLoadListener;

import loader.AdLoader;

import manager.AdManager;

import place.AdPlace;

import render.AdRenderer;

import skeleton.SkeletonScreen;

import utils.TimeUtils;

public class SmallNativeAdView extends FrameLayout {

  /**
   * Matched against event ids and used for every manager lookup; set it before attaching so the
   * first refresh uses it.
   */
  public String adPlaceId = "home";

  public interface AdsCallback {
    void onAdShown();
  }

  public AdUnit ad;
  public FrameLayout adContainer;
  public AdPlace placeInfo;
  public int adStyle = AdManager.getInstance().defaultStyle;
  public long lastShowTime = -1;  // 上一次展示广告的时间,避免重复展示广告，每次展示间隔至少15秒

  public SkeletonScreen loadingView;

  public AdLoader loader;
  public AdsCallback adsCallback;

  public boolean waitingForAd;
  public boolean isAdShown;
  public boolean attached;

  public SmallNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupViews(context);
  }

  /**
   * The card color comes from AdManager and no XML attributes are read; adContainer must be a
   * CardView.
   */
  private void setupViews(Context context) {
    inflate(context, R.layout.ad_big_native_layout, this);
    adContainer = findViewById(R.id.ad_native_container);
    ((CardView) adContainer).setCardBackgroundColor(AdManager.getInstance().cardBackgroundColor);
  }

  /**
   * Does nothing while ad is null; onAdShown fires only when the render did not throw.
   */
  public final void showLoadedAd() {
    if (ad != null) {
      setVisibility(VISIBLE);
      AppLogger.log("adPlaceId = " + adPlaceId + " do inflate ad, is attached = " + attached);
      ad.setLayoutStyle(11);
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
        adsCallback.onAdShown();
      }
    }
  }

  public final void loadAd(AdPlace placeInfo) {
    // If this place is already loading, no new loader starts; the skeleton shows and the EventBus
    // events finish the job.
    boolean isPlaceLoading = AdManager.getInstance().isLoading(placeInfo);
    AppLogger.log("adPlaceId = " + placeInfo.id + " ad place loading = " + isPlaceLoading);
    if (!isPlaceLoading) {
      AppLogger.log("adPlaceId = " + placeInfo.id + " native ad view load instant ad");
      AdLoader builder = new AdLoader(getContext(), placeInfo);
      builder.listener = new AdLoadListener() {
        @Override
        public void onLoaded(AdUnit ad, boolean isFirstShow) {
          releaseAd();
          SmallNativeAdView.this.ad = ad;
          showLoadedAd();
        }

        @Override
        public void onFailed(int code) {
          // On failure a shown ad stays; only an empty view is hidden.
          if (!isAdShown) {
            hideLoadingAd();
            setVisibility(GONE);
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

  public final void showLoadingAd() {
    AppLogger.log("adPlaceId = " + adPlaceId + " native ad view, when show ads is loading  isShowAds = " + isAdShown);
    // Set even while an ad is shown, so a later success event replaces that ad.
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
    // Clearing this flag makes later events for the place do nothing.
    waitingForAd = false;
    try {
      if (loadingView != null) {
        loadingView.hide();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
    AppLogger.log(" adPlaceId = " + adPlaceId + " native ad view on attached to window");
    // Registered before any load, so events from a load already in progress reach this view.
    EventBus.getDefault().register(this);
    long showTime = Math.abs(TimeUtils.diff(lastShowTime, System.currentTimeMillis(), 1000));
    AppLogger.log("adPlaceId = " + adPlaceId + " native ad view refresh ad last show time " + lastShowTime + " show time = " + showTime);
    // lastShowTime is -1 until a show and again after each detach, so a first attach always
    // refreshes; otherwise the diff must reach 15.
    if (lastShowTime == -1 || showTime >= 15) {
      // 计算该广告占位是否需要刷新展示广告
      try {
        placeInfo = AdManager.getInstance().getAdPlace(adPlaceId);
        if (placeInfo != null && AdManager.getInstance().isEnabled(placeInfo.id)) {
          // 先释放，再新加载广告
          releaseAd();
          // A ready ad is shown at once; a load starts only when there is none.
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

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
    AppLogger.log(" adPlaceId = " + adPlaceId + " native ad view on detached from window");
    EventBus.getDefault().unregister(this);
    AppLogger.log("adPlaceId = " + adPlaceId + " native ad view destroy native ad");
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
    // Acts only while waiting; getLoadedAd may return null, and then showLoadedAd does nothing.
    if (TextUtils.equals(event.getAdPlaceId(), adPlaceId) && waitingForAd) {
      AppLogger.log(" adPlaceId = " + adPlaceId + " native ad view on event load ads success event " +
          "is show ads = " + isAdShown);
      releaseAd();
      ad = AdManager.getInstance().getLoadedAd(adPlaceId);
      showLoadedAd();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LoadAdsFailedEvent event) {
    if (TextUtils.equals(event.getAdPlaceId(), adPlaceId) && waitingForAd) {
      AppLogger.log(" adPlaceId = " + adPlaceId + " native ad view on event load ads failed event " +
          "is show ads = " + isAdShown);
      if (!isAdShown) {
        hideLoadingAd();
        setVisibility(GONE);
      }
    }
  }

  public final void releaseAd() {
    // Destroys only when the manager's shouldRelease allows it; otherwise the reference is kept
    // until it is replaced.
    if (AdManager.getInstance().shouldRelease(adPlaceId) && ad != null) {
      ad.destroy();
      ad = null;
    }
  }
}
