/*
 * Runs the app's launcher path under Robolectric with native graphics and saves each screen as a
 * PNG. The launch intent opens the splash; a click on its subtitle agrees to the policy; after 600
 * ms of main-looper time the next started activity is opened in the same way. open turns any
 * intent into a set-up activity of the class it names, and save draws the laid-out decor view into
 * a bitmap. Files go to target/screens under the working directory, with one printed line per
 * file.
 */
package com.free.fast.whatsweb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host as the launcher would, agrees to the policy, walks on to the home
 * screen and writes a PNG of each screen under target/screens. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);
        save(splash, "1-splash.png");
        ((SplashActivity) splash).binding.subtitle.performClick();
        // 600 ms is the same wait StartAndHomeTest allows between agreeing and the start of the
        // home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        save(open(shadowOf(splash).getNextStartedActivity()), "2-home.png");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Resolved by name so that any started screen can be opened; a class that is not an
        // Activity makes asSubclass throw ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the window visible, so the decor view has
        // a laid-out size before drawing.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a zero width or height would make createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, and the result is ignored.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " -> target/screens/" + name);
    }
}
