/*
 * Checks the app's native ad screens under Robolectric: the full-screen NativeIntAd and the inline
 * NativeAdView and SmallNativeAdView. For the full-screen tests, start first stores an AdPlace
 * with a countdown length and a back flag. It then answers a load for that place with a ready
 * AdUnit, launches through NativeIntAd.startAd and builds the activity from the intent that call
 * recorded. Countdowns advance only when pass steps the paused main looper, so every timing the
 * tests check comes from the clock they move.
 */
package com.free.fast.whatsweb.audience;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.audience.nativeads.full.NativeIntAd;
import com.free.fast.whatsweb.audience.nativeads.small.NativeAdView;
import com.free.fast.whatsweb.audience.nativeads.small.SmallNativeAdView;
import com.free.fast.whatsweb.audience.view.CircleProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import adunit.AdSource;
import adunit.AdUnit;
import app.AppContext;
import config.AdConfig;
import loader.AdLoader;
import manager.AdManager;
import place.AdPlace;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

  private final Application app = RuntimeEnvironment.getApplication();

  /** The network's answer to the app's loader: an ad of the given type. */
  private static void answer(AdLoader loader, int type) {
    // The ad carries the loader's place id so it matches the place that asked for it, and a fixed
    // headline so tests can compare the bound text.
    AdUnit ad = new AdUnit(new AdSource("p1"), loader.place.id, type);
    ad.headline = "Fast VPN";
    loader.onLoaded(ad);
  }

  /**
   * Order matters here: the place is stored and its load answered before the activity is started,
   * so the screen already has a loaded ad when it is created.
   */
  private NativeIntAd start(String placeId, int type, int seconds, int canGoBack) {
    AdPlace place = new AdPlace(placeId);
    place.countdownSeconds = seconds;
    place.canGoBack = canGoBack;
    AdConfig.INSTANCE.places.put(placeId, place);
    answer(new AdLoader(app, place).load(), type);
    AppContext.context = app;
    // Frames run only as the test moves the clock
    ShadowChoreographer.setPaused(true);
    NativeIntAd.startAd(app, placeId, "p1");
    // startAd only records an intent on the shadow application; building the activity from that
    // intent runs it through create, start and resume.
    return Robolectric.buildActivity(NativeIntAd.class, shadowOf(app).getNextStartedActivity()).setup().get();
  }

  /** Moves the clock frame by frame, so the countdown animators run. */
  private static void pass(int seconds) {
    // Ten 100 ms steps per second: pass(4) idles the looper 40 times, 4 s in all.
    for (int i = 0; i < seconds * 10; i++) {
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void withoutMatchingAdItFinishes() {
    NativeIntAd.startAd(app, "nowhere", "p1");
    // Nothing is stored or loaded under "nowhere", so the screen finishes during setup.
    assertTrue(Robolectric.buildActivity(NativeIntAd.class, shadowOf(app).getNextStartedActivity()).setup().get().isFinishing());
  }

  @Test
  public void skipLabelCountsDownThenCloses() {
    // Type 1 ad, a 3-second countdown and canGoBack 0.
    NativeIntAd activity = start("full", 1, 3, 0);
    TextView skip = activity.findViewById(R.id.ad_native_skip);
    assertEquals("Fast VPN", text(activity.getWindow().getDecorView(), R.id.ad_native_headline));
    assertEquals("3 s", skip.getText().toString());
    // While the countdown runs, neither the skip label nor back closes the screen.
    skip.performClick();
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    // 4 s is past the 3-second countdown, so the label has turned to its skip text and a click now
    // closes.
    pass(4);
    assertEquals("Skip Ads", skip.getText().toString());
    skip.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void circleCountsDownAndBackLeavesWhenThePlaceAllows() {
    // Type 3 ad, a 2-second countdown and canGoBack 1, so once the circle shows its close mark,
    // back finishes the screen.
    NativeIntAd activity = start("progress", 3, 2, 1);
    CircleProgressView progress = activity.findViewById(R.id.ad_native_circle_progress_view);
    assertFalse(progress.showClose);
    pass(3);
    assertTrue(progress.showClose);
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void homeViewShowsTheAdTheBusAnnounces() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The load starts before the view exists and is answered only after the view is attached, so
    // the view has to take up an ad announced later.
    AdLoader preload = new AdLoader(app, AdManager.getInstance().getAdPlace("home")).load();
    NativeAdView view = new NativeAdView(activity, null);
    activity.setContentView(view);
    answer(preload, 1);
    assertEquals("Fast VPN", text(view, R.id.ad_native_headline));
  }

  @Test
  public void aViewAttachedAgainShowsANewAdNotTheDestroyedOne() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    answer(new AdLoader(app, AdManager.getInstance().getAdPlace("home")).load(), 1);
    // Here the ad is answered before the view is attached, so the view takes the already loaded ad
    // on attach.
    SmallNativeAdView view = new SmallNativeAdView(activity, null, 0);
    activity.setContentView(view);
    AdUnit first = view.ad;
    // Replacing the content detaches the view, which destroys the ad it held.
    activity.setContentView(new View(activity));
    assertTrue(first.destroyed);
    AdUnit second = new AdUnit(new AdSource("p1"), "home", 1);
    second.headline = "Second";
    // The second ad goes straight into the manager's loaded list so the reattached view has a
    // fresh one to take.
    AdManager.getInstance().loadedAds.add(second);
    activity.setContentView(view);
    assertEquals("Second", text(view, R.id.ad_native_headline));
  }

  @Test
  public void homeViewHidesWhenNoAdFills() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    NativeAdView view = new NativeAdView(activity, null);
    activity.setContentView(view);
    // Nothing answers the load; once the main looper is idle the view is gone.
    shadowOf(getMainLooper()).idle();
    assertEquals(View.GONE, view.getVisibility());
  }
}
