/*
 * Activity base that shows a banner in a given container and plays a cached interstitial on back
 * navigation. loadBanner tries an AdMob anchored adaptive banner first. When AdMob is blocked or
 * its load fails, loadFbBanner puts a 50dp Meta banner in its place. The lifecycle callbacks
 * pause, resume, rebuild and destroy the banners according to the current AdsGuard state, and
 * onResume also asks InterstitialCache to preload. showInterstitial installs a callback in the
 * shared InterstitialCache, through which the listeners set the showing flag and finish the
 * activity when the ad ends.
 */
package ads;

import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.share.MenuBaseActivity;

import util.FormatUtils;

import guard.AdsGuard;

import java.util.Objects;

import k9.dq;
import checks.NullChecks;
import k9.lo;

import o8.e1_2;

import logging.AdImpressionLog;
import logging.AppLogger;

public class BannerActivity extends MenuBaseActivity {

    /**
     * Each banner field is set to null after its view is destroyed on an error or a block, so the
     * lifecycle methods test it before use. The container is kept so onResume can refill it.
     */
    public com.google.android.gms.ads.AdView admobBanner;
    public AdView fbBanner;
    public ViewGroup container;

    public final void loadBanner(ViewGroup adContainer) {
        NullChecks.checkParameter(adContainer, "container");
        this.container = adContainer;
        // When AdMob is blocked the Meta banner is loaded directly; otherwise an AdMob banner is
        // built, and Meta is reached only through its load-failure handler.
        if (AdsGuard.isBlocked("admob")) {
            loadFbBanner();
        } else {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            String id = NullChecks.areEqual("admob", "admob") ? "ADMOB_BANNER_UNIT_ID" : "FB_BANNER_PLACEMENT_ID";
            adView.setAdUnitId(id);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            Float containerWidth = this.container != null ? (float) adContainer.getWidth() : null;
            AppLogger.log("banner width = " + containerWidth);
            // The width in dp comes from the container's measured width, or from the screen width
            // when the container reports 0 because it has not been laid out yet. For example, 1080
            // px at density 3.0 gives 360 dp.
            float adWidthPixels = containerWidth == null || containerWidth == 0.0F ? outMetrics.widthPixels : containerWidth;
            int adWidth = (int) (adWidthPixels / density);
            Context context = getApplicationContext() != null ? getApplicationContext() : this;
            Resources resources = context.getResources();
            // -1 means no display metrics were available, which leads to AdSize.INVALID below.
            // Otherwise the variable holds the display height in dp, and that value caps the
            // banner height.
            int screenWidthDp = -1;
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null && resources.getConfiguration() != null) {
                    screenWidthDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                }
            }
            com.google.android.gms.ads.AdSize value;
            if (screenWidthDp == -1) {
                value = com.google.android.gms.ads.AdSize.INVALID;
            } else {
                // The height follows standard banner aspect ratios for each width band and is then
                // clamped between 50 and the smaller of 90 and 15% of that dp value. For width 360
                // the last band gives round(360/320*50)=56; with an 800 dp value the cap is
                // min(90,120)=90, so the height stays 56. For width 700 the first band gives
                // round(700/728*90)=87.
                int maxHeight = Math.min(90, Math.round(screenWidthDp * 0.15F));
                int heightDp;
                if (adWidth > 655) {
                    heightDp = Math.round(adWidth / 728.0F * 90.0F);
                } else if (adWidth > 632) {
                    heightDp = 81;
                } else if (adWidth > 526) {
                    heightDp = Math.round(adWidth / 468.0F * 60.0F);
                } else if (adWidth > 432) {
                    heightDp = 68;
                } else {
                    heightDp = Math.round(adWidth / 320.0F * 50.0F);
                }
                int sDefaultBannerHeightPx = Math.max(Math.min(heightDp, maxHeight), 50);
                value = new com.google.android.gms.ads.AdSize(adWidth, sDefaultBannerHeightPx);
            }
            value.anchoredAdaptive = true;
            adView.setAdSize(value);
            ViewGroup container = this.container;
            if (container != null) {
                // The view is added before loading. If the load fails, the listener destroys it,
                // empties the container and falls back to loadFbBanner.
                container.addView(adView);
            }
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    NullChecks.checkParameter(error, "error");
                    AppLogger.log("banner " + "admob on ad error " + "code = " + error.getCode() + ", msg = " + error.getMessage());
                    BaseAdView admobBanner = BannerActivity.this.admobBanner;
                    if (admobBanner != null) {
                        admobBanner.destroy();
                    }
                    BannerActivity.this.admobBanner = null;
                    ViewGroup container = BannerActivity.this.container;
                    if (container != null) {
                        container.removeAllViews();
                    }
                    BannerActivity.this.loadFbBanner();
                }

                public void onAdLoaded() {
                    AppLogger.log("banner " + "admob load success");
                }

                public void onAdClosed() {
                    AppLogger.log("banner " + "admob on ad closed");
                }

                public void onAdClicked() {
                    AppLogger.log("banner " + "admob on ad clicked");
                    AppLogger.log("global " + "on ad clicked " + "log place = " + "banner" + ", platform = " + "admob");

                    // Banner clicks use the "banner" counter, which is separate from the
                    // interstitial "result" counter.
                    int clickCount = FormatUtils.getClickCount("banner") + 1;
                    FormatUtils.setClickCount("banner", clickCount);
                    FormatUtils.setClickTime("banner", SystemClock.elapsedRealtime());

                    AppLogger.log("ads guard " + "k = " + "key_cur_click_count_" + "banner" + " v = " + clickCount);
                }

                public void onAdImpression() {
                    AdImpressionLog.log("banner", "admob");
                    AppLogger.log("banner " + "admob on ad impression");
                }

                public void onAdOpened() {
                    AppLogger.log("banner " + "admob on ad opened");
                }
            });
            adView.loadAd(adRequest);
            // The failure listener reads admobBanner to destroy this view, so the view has to be
            // stored here.
            this.admobBanner = adView;
        }
    }

    public final void loadFbBanner() {
        // Returns without touching the container when Meta is blocked. After an AdMob failure the
        // container then stays empty, and onResume retries loadBanner.
        if (AdsGuard.isBlocked("fb")) {
            return;
        }
        String id = NullChecks.areEqual("fb", "admob") ? "ADMOB_BANNER_UNIT_ID" : "FB_BANNER_PLACEMENT_ID";
        AdView adView = new AdView(this, id, AdSize.BANNER_HEIGHT_50);
        ViewGroup container = this.container;
        if (container != null) {
            // Any earlier view is removed so that the Meta banner replaces an AdMob one instead of
            // sitting beside it.
            container.removeAllViews();
            container.addView(adView);
        }
        AdView.AdViewLoadConfig loadConfig = adView.buildLoadAdConfig()
                .withAdListener(new AdListener() {
                    public void onAdLoaded(Ad ad) {
                        AppLogger.log("banner " + "meta on ad loaded");
                    }
                    public void onAdClicked(Ad ad) {
                        AppLogger.log("banner " + "meta on ad clicked");
                        AppLogger.log("global " + "on ad clicked " + "log place = " + "banner" + ", platform = " + "fb");

                        int clickCount = FormatUtils.getClickCount("banner") + 1;
                        FormatUtils.setClickCount("banner", clickCount);
                        FormatUtils.setClickTime("banner", SystemClock.elapsedRealtime());

                        AppLogger.log("ads guard " + "k = " + "key_cur_click_count_" + "banner" + " v = " + clickCount);
                    }
                    public void onLoggingImpression(Ad ad) {
                        AppLogger.log("banner " + "meta on ad opened");
                        AdImpressionLog.log("banner", "fb");
                    }
                    public void onError(Ad ad, AdError adError) {
                        NullChecks.checkParameter(adError, "adError");
                        AppLogger.log("banner " + "meta on ad error " + "code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMessage());
                        // On error only the Meta banner object is destroyed and nulled. Its view
                        // stays in the container, so onResume still counts a child and does not
                        // reload.
                        AdView localBanner = fbBanner;
                        if (localBanner != null) {
                            localBanner.destroy();
                        }
                        fbBanner = null;
                    }
                })
                .build();
        adView.loadAd(loadConfig);
        this.fbBanner = adView;
    }

    /**
     * The callback is installed before any show so the shared listeners can find it. It clears
     * itself and finishes the activity when the ad is dismissed, when it fails to show, or when no
     * ad is ready.
     */
    public final void showInterstitial() {
        InterstitialCache.callback = new InterstitialCache.InterstitialCallback() {
            public void onAdDismissed() {
                InterstitialCache.callback = null;
                BannerActivity.this.setAdShowing(false);
                BannerActivity.this.finish();
            }

            public void onAdDisplayed() {
                BannerActivity.this.setAdShowing(true);
            }
        };
        // This is the same 58-minute check as InterstitialCache.hasValidAdmobAd: an ad loaded
        // 3,000,000 ms ago is shown, while one loaded 3,600,000 ms ago is skipped in favour of
        // Meta.
        boolean hasLocalAdmob = InterstitialCache.admobAd != null
                && InterstitialCache.loadTime > 0
                && Math.abs(System.currentTimeMillis() - InterstitialCache.loadTime) < 3480000L;

        if (hasLocalAdmob) {
            InterstitialAd localAd = InterstitialCache.admobAd;
            if (localAd != null) {
                // The AdMob listener is attached at show time, whereas the Meta listener was
                // attached when its ad was loaded.
                localAd.setFullScreenContentCallback(new AdmobInterstitialListener());
            }
            InterstitialCache.admobAd.show(this);
        } else {
            boolean hasLocalFb = InterstitialCache.fbAd != null
                    && InterstitialCache.fbAd.isAdLoaded()
                    && !InterstitialCache.fbAd.isAdInvalidated();
            if (hasLocalFb) {
                InterstitialCache.fbAd.show();
            } else {
                // With no ready ad, the dismissal path runs at once, so the activity still
                // finishes.
                InterstitialCache.InterstitialCallback callback = InterstitialCache.callback;
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }
        }
    }

    @Override
    public void onBackPressed(){
        // The activity is not finished here directly. Outside HomeActivity it ends through the
        // callback installed by showInterstitial, either after the ad or at once when none is
        // ready.
        backHandler.handle();
        String SimpleName=this.getClass().getSimpleName();
        if(!SimpleName.equals("HomeActivity")) {
            showInterstitial();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (admobBanner != null) {
            dq adClient = admobBanner.a;
            // requireNonNull throws NullPointerException if that field is null. A RemoteException
            // from pause is caught and logged rather than thrown.
            Objects.requireNonNull(adClient);
            try {
                lo remoteAd = adClient.i;
                if (remoteAd != null) {
                    remoteAd.pause();
                }
            } catch (RemoteException e) {
                e1_2.l("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (admobBanner != null) {
            dq adClient = admobBanner.a;
            // Same guard as in onPause, but calling resume on the inner object.
            Objects.requireNonNull(adClient);
            try {
                lo remoteAd = adClient.i;
                if (remoteAd != null) {
                    remoteAd.resume();
                }
            } catch (RemoteException e) {
                e1_2.l("#007 Could not call remote method.", e);
            }
        }

        // An empty container, for example after an AdMob failure while Meta was blocked, triggers
        // a fresh loadBanner, which reads the block state again.
        ViewGroup container = this.container;
        if (container != null) {
            int childCount = container.getChildCount();
            AppLogger.log("banner " + "con child size = " + childCount);
            if (childCount == 0) {
                this.loadBanner(container);
            }
        }

        // The block state may have changed since loading, so a live banner from a network that is
        // now blocked is removed and destroyed. If that leaves the container empty, Meta is tried,
        // and loadFbBanner returns at once if Meta is blocked too.
        if (AdsGuard.isBlocked("admob")) {
            if (admobBanner != null) {
                if (container != null) {
                    container.removeView(admobBanner);
                }
                admobBanner.destroy();
                admobBanner = null;
            }
            boolean containerEmpty = container != null && container.getChildCount() == 0;
            if (containerEmpty) {
                loadFbBanner();
            }
        }

        if (AdsGuard.isBlocked("fb")) {
            if (fbBanner != null) {
                if (container != null) {
                    container.removeView(fbBanner);
                }
                fbBanner.destroy();
                fbBanner = null;
            }
        }

        // Each resume asks for a new interstitial; preload aborts on its own when an ad is loading
        // or still valid.
        InterstitialCache.INSTANCE.preload();
    }

    @Override
    public void onDestroy() {
        // Both banners are destroyed before the superclass teardown runs.
        if (fbBanner != null) {
            fbBanner.destroy();
        }

        if (admobBanner != null) {
            admobBanner.destroy();
        }

        super.onDestroy();
    }

}
