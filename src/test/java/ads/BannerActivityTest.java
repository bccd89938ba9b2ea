/*
 * Robolectric tests of the ad flow in EmojiActivity: banner sizing and the fallback from AdMob to
 * Meta, the interstitial shown from InterstitialCache on back, and the click limits stored through
 * FormatUtils and checked by AdsGuard. Building a new activity does not reset the cache statics or
 * the preferences, so each test first empties both. LoadedInterstitial fires shown and then
 * dismissed from inside show, so the whole back path completes within one onBackPressed call.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.emoji.EmojiActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import common.PreferenceHolder;
import guard.AdsGuard;
import util.FormatUtils;

@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {

    /** An AdMob interstitial that has loaded: showing it reports shown, then dismissed. */
    static final class LoadedInterstitial extends InterstitialAd {
        /**
         * Kept from setFullScreenContentCallback so that show can drive the activity's own
         * callback.
         */
        FullScreenContentCallback callback;
        /**
         * Stays null until show runs, which lets a test tell a skipped ad from a shown one.
         */
        Activity shownOn;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
            // Both events fire before show returns, so the activity's dismiss handling has already
            // run when onBackPressed returns.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Before
    public void clearCache() {
        // commit rather than apply, so the cleared state is written before the test body runs.
        PreferenceHolder.get().prefs.edit().clear().commit();
        // Every cache field the tests touch is reset, including the loading flags and callback, so
        // no test sees an ad or a request left by another.
        InterstitialCache.admobAd = null;
        InterstitialCache.fbAd = null;
        InterstitialCache.loadTime = 0;
        InterstitialCache.admobLoading = false;
        InterstitialCache.fbLoading = false;
        InterstitialCache.callback = null;
    }

    private static EmojiActivity start() {
        return Robolectric.buildActivity(EmojiActivity.class).setup().get();
    }

    private static void idle() {
        // Runs the work already due on the main looper; ad results and view swaps are only seen
        // after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w700dp-h800dp")
    public void admobBannerIsSizedToTheScreenThenMetaTakesItsPlace() {
        // Only create runs here, so the first child is still the AdMob view and nothing has
        // replaced it yet.
        ActivityController<EmojiActivity> controller = Robolectric.buildActivity(EmojiActivity.class).create();
        EmojiActivity activity = controller.get();
        ViewGroup container = activity.findViewById(R.id.banner_container);
        com.google.android.gms.ads.AdView admob = (com.google.android.gms.ads.AdView) container.getChildAt(0);
        // 700 dp wide: 700 / 728 * 90 = 86.5, rounded to 87, under the cap of 90.
        assertEquals(700, admob.getAdSize().getWidth());
        assertEquals(87, admob.getAdSize().getHeight());
        // Starting and resuming, then idling, lets the queued ad work run; the test then expects
        // the AdMob view destroyed, the field cleared and the Meta view as the only child.
        controller.start().resume();
        idle();
        assertTrue(admob.destroyed);
        assertNull(activity.admobBanner);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void bannerHeightNeverGoesUnderFifty() {
        // Only create runs, so the child checked is the AdMob view with its computed size.
        EmojiActivity activity = Robolectric.buildActivity(EmojiActivity.class).create().get();
        ViewGroup container = activity.findViewById(R.id.banner_container);
        // 320 dp gives 50, the cap is 15% of 300 = 45, and the 50 dp floor wins.
        assertEquals(50, ((com.google.android.gms.ads.AdView) container.getChildAt(0)).getAdSize().getHeight());
    }

    @Test
    public void backWithNoAdReadyFinishesAtOnce() {
        EmojiActivity activity = start();
        // Marks the activity as having another below it in its task, the state in which every back
        // test expects back to finish it.
        shadowOf(activity).setIsTaskRoot(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(activity.adShowing);
    }

    @Test
    public void backShowsTheCachedInterstitialThenFinishes() {
        EmojiActivity activity = start();
        shadowOf(activity).setIsTaskRoot(false);
        LoadedInterstitial ad = new LoadedInterstitial();
        InterstitialCache.admobAd = ad;
        // A load time of now keeps the cached ad fresh, so back shows it.
        InterstitialCache.loadTime = System.currentTimeMillis();
        activity.onBackPressed();
        // The ad must be shown on this activity itself, and the activity still finishes
        // afterwards.
        assertEquals(activity, ad.shownOn);
        assertTrue(activity.isFinishing());
        // The shown ad is dropped and the next one requested.
        assertNull(InterstitialCache.admobAd);
        assertTrue(InterstitialCache.admobLoading);
    }

    @Test
    public void anInterstitialOlderThan58MinutesIsNotShown() {
        EmojiActivity activity = start();
        shadowOf(activity).setIsTaskRoot(false);
        LoadedInterstitial ad = new LoadedInterstitial();
        InterstitialCache.admobAd = ad;
        // An age of exactly 58 minutes, plus the few milliseconds the test takes, already counts
        // as stale: the ad is not shown and back finishes at once.
        InterstitialCache.loadTime = System.currentTimeMillis() - 58 * 60 * 1000L;
        activity.onBackPressed();
        assertNull(ad.shownOn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void preloadFallsBackToMetaAndClearsItsFlags() {
        // Built without setup, yet create, start and resume are enough to begin the preload;
        // before any queued work runs, the AdMob request is marked as running.
        Robolectric.buildActivity(EmojiActivity.class).create().start().resume();
        assertTrue(InterstitialCache.admobLoading);
        idle();
        // Once queued work runs, neither request is left marked as running and no Meta ad is
        // cached.
        assertFalse(InterstitialCache.admobLoading);
        assertFalse(InterstitialCache.fbLoading);
        assertNull(InterstitialCache.fbAd);
    }

    @Test
    public void clicksBlockAdmobFirstThenMeta() {
        // A count at MAX_ADMOB_CLICKS on the banner place, timed now in elapsedRealtime terms,
        // blocks AdMob, so the banner container starts with the Meta view instead.
        FormatUtils.setClickCount("banner", AdsGuard.MAX_ADMOB_CLICKS);
        FormatUtils.setClickTime("banner", SystemClock.elapsedRealtime());
        ViewGroup container = Robolectric.buildActivity(EmojiActivity.class).create().get().findViewById(R.id.banner_container);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);

        // MAX_FB_CLICKS on the result place blocks Meta as well, and with both blocked the
        // container stays empty.
        FormatUtils.setClickCount("result", AdsGuard.MAX_FB_CLICKS);
        FormatUtils.setClickTime("result", SystemClock.elapsedRealtime());
        container = Robolectric.buildActivity(EmojiActivity.class).create().get().findViewById(R.id.banner_container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void clicksOlderThanADayNoLongerBlock() {
        FormatUtils.setClickCount("banner", AdsGuard.MAX_FB_CLICKS);
        // A click time exactly BLOCK_MILLIS old already ends the block, and the check itself
        // resets the stored count to 0.
        FormatUtils.setClickTime("banner", SystemClock.elapsedRealtime() - AdsGuard.BLOCK_MILLIS);
        assertFalse(AdsGuard.isBlocked("admob"));
        assertEquals(0, FormatUtils.getClickCount("banner"));
    }
}
