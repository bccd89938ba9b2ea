/*
 * Robolectric tests of the splash and home screens: agreeing to the policy, the countdown to home,
 * an app open ad shown first, closing the splash, where each home card and help icon leads, the
 * storage checks before the clean and status screens, the single banner load and the stored dial
 * plan. Each test uses the app's own SharedPreferences, cleared beforehand. next takes the next
 * started intent off Robolectric's queue, so each start is seen once and a later null means
 * nothing else was started.
 */
package com.free.fast.whatsweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.free.fast.whatsweb.app.MyApp;
import com.free.fast.whatsweb.auto.AutoReplyActivity;
import com.free.fast.whatsweb.clean.CleanActivity;
import com.free.fast.whatsweb.clean.StoragePermissionActivity;
import com.free.fast.whatsweb.direct.DirectLinkActivity;
import com.free.fast.whatsweb.emoji.EmojiActivity;
import com.free.fast.whatsweb.repeat.RepeatActivity;
import com.free.fast.whatsweb.scan.WebViewActivity;
import com.free.fast.whatsweb.secure.SecureActivity;
import com.free.fast.whatsweb.settings.MenuActivity;
import com.free.fast.whatsweb.status.StatusActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import binding.DashboardBinding;
import common.PreferenceHolder;

@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

    private SharedPreferences prefs;

    @Before
    public void clearPrefs() {
        prefs = PreferenceHolder.get().prefs;
        // commit, so the cleared state is written before the screen under test reads it.
        prefs.edit().clear().commit();
    }

    /**
     * Advances the main looper's clock by millis and runs the delayed work that falls due in that
     * time.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void agreeingStoresThePolicyAndOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A user who has not agreed yet sees the subtitle to tap.
        assertEquals(View.VISIBLE, splash.binding.subtitle.getVisibility());
        splash.binding.subtitle.performClick();
        // The agreement is stored at the click itself, before any waiting.
        assertTrue(prefs.getBoolean("user_agree_policy", false));
        assertEquals(View.VISIBLE, splash.binding.progress.getVisibility());
        // Home does not start at once; only the progress appears first.
        assertNull(next(splash));
        // Within 600 ms of looper time the home screen is started and the splash is finishing.
        idleFor(600);
        assertEquals(HomeActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anAgreedUserGoesHomeWhenTheCountdownEnds() {
        prefs.edit().putBoolean("user_agree_policy", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.binding.subtitle.getVisibility());
        // Nothing starts one second before COUNTDOWN_MILLIS, and home starts once that second
        // passes, so the start falls within the countdown's last second.
        idleFor(SplashActivity.COUNTDOWN_MILLIS - 1000);
        assertNull(next(splash));
        idleFor(1000);
        assertEquals(HomeActivity.class.getName(), next(splash));
    }

    @Test
    public void aLoadedAppOpenAdShowsBeforeHome() {
        prefs.edit().putBoolean("user_agree_policy", true).commit();
        Activity[] shownOn = new Activity[1];
        ((MyApp) RuntimeEnvironment.getApplication()).launcher.appOpenAd = new AppOpenAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        };
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(SplashActivity.COUNTDOWN_MILLIS);
        assertEquals(splash, shownOn[0]);
        // After the ad is dismissed, the splash no longer marks an ad as showing and goes on to
        // home.
        assertFalse(splash.adShowing);
        assertEquals(HomeActivity.class.getName(), next(splash));
    }

    @Test
    public void theCloseButtonFinishesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The image acts as the close control and starts no other screen.
        splash.binding.image.performClick();
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
    }

    @Test
    public void eachHomeCardOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DashboardBinding b = home.binding;
        // Pairs each view with the screen it must open; the second and third cards both reach the
        // permission screen because the preferences are empty and no permission has been granted.
        Object[][] cards = {
                {b.firstCard, WebViewActivity.class}, {b.secondCard, StoragePermissionActivity.class},
                {b.thirdCard, StoragePermissionActivity.class}, {b.fourthCard, DirectLinkActivity.class},
                {b.fifthCard, AutoReplyActivity.class}, {b.sixthCard, EmojiActivity.class},
                {b.seventhCard, SecureActivity.class}, {b.eighthCard, RepeatActivity.class},
                {b.ninthCard, MenuActivity.class}, {b.tenthCard, WebViewActivity.class},
                {b.eleventhCard, AutoReplyActivity.class}, {b.titleText, WebViewActivity.class},
                {b.subtitleText, WebViewActivity.class}};
        for (Object[] card : cards) {
            ((View) card[0]).performClick();
            // Each click is checked at once, because next consumes the started intent.
            assertEquals(((Class<?>) card[1]).getName(), next(home));
        }
        // Help icons open a dialog rather than a screen, and each dialog is dismissed before the
        // next click.
        for (View help : new View[]{b.firstIcon, b.secondIcon, b.thirdIcon, b.fourthIcon}) {
            help.performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            assertNull(next(home));
        }
    }

    @Test
    public void cleanAndStatusGoStraightOnOnceReadAccessAndAFolderExist() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.secondCard.performClick();
        // The intent is read directly to check its extra, which names the card: from_clean here
        // and from_status below.
        assertEquals("from_clean", shadowOf(home).getNextStartedActivity().getStringExtra("bundle_key_from"));
        home.binding.thirdCard.performClick();
        assertEquals("from_status", shadowOf(home).getNextStartedActivity().getStringExtra("bundle_key_from"));

        // A stored media folder URI alone is not enough: without read permission the permission
        // screen still opens.
        prefs.edit().putString("key_wa_media_uri", "content://media/tree").commit();
        home.binding.secondCard.performClick();
        assertEquals(StoragePermissionActivity.class.getName(), next(home));
        // With read access granted as well, both cards go straight to their screens.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        home.binding.secondCard.performClick();
        assertEquals(CleanActivity.class.getName(), next(home));
        home.binding.thirdCard.performClick();
        assertEquals(StatusActivity.class.getName(), next(home));
    }

    @Test
    public void theBannerLoadsOnceHoweverManyLayoutPassesCome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.bannerLoaded);
        for (int i = 0; i < 3; i++) {
            // Extra layout passes must not add a second banner; the bannerLoaded flag, already set
            // after setup, is expected to stop them.
            home.binding.root.getViewTreeObserver().dispatchOnGlobalLayout();
        }
        // One child in the frame means the banner view was added only once.
        assertEquals(1, home.binding.frame.getChildCount());
    }

    @Test
    public void theCurrentDialPlanIsStoredUntilOneIsPicked() throws InterruptedException {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Polls up to 500 times with 10 ms real sleeps, about 5 seconds, and idles the main looper
        // each time, because the plan may be stored only after real time has passed, not just
        // after queued work.
        for (int i = 0; i < 500 && !prefs.contains("cur_dial_plan_code"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With nothing stored, the values written are code 1 and country US.
        assertEquals("1", prefs.getString("cur_dial_plan_code", null));
        assertEquals("US", prefs.getString("cur_dial_plan_country_code", null));
        // A plan picked in Settings stays when the app starts again.
        prefs.edit().putString("cur_dial_plan_code", "55").commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits up to 100 × 10 ms, about one second, for any overwrite; the loop ends early only
        // if the value changes, and the assertion below then fails.
        for (int i = 0; i < 100 && prefs.getString("cur_dial_plan_code", "").equals("55"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("55", prefs.getString("cur_dial_plan_code", null));
    }
}
