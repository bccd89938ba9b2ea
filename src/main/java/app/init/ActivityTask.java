/*
 * Runnable that, when run, shows the owner launcher's app-open ad over the activity it was built
 * with.
 */
package app.init;

import android.app.Activity;

import com.free.fast.whatsweb.app.MyApp;

public final class ActivityTask implements Runnable {

    public final MyApp.Launcher owner;
    public final Activity activity;

    public ActivityTask(MyApp.Launcher owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        owner.appOpenAd.show(activity);
    }
}
