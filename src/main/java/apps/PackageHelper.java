/*
 * Static helpers over the app context's PackageManager: one asks whether a package is installed,
 * the other starts that package's launch activity.
 */
package apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.AppContext;

/**
 * Looks up and starts other installed apps.
 */
public final class PackageHelper {
    private PackageHelper() {
    }

    public static boolean isInstalled(String packageName) {
        try {
            // Flags 0 asks for no extra details; only the thrown NameNotFoundException marks the
            // package as absent.
            AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the app's launcher screen; does nothing when it has none.
     */
    public static void launch(String packageName) {
        Context context = AppContext.get();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // The context is the application, not an activity, so starting an activity from it
            // needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
