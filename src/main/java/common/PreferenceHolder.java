/*
 * Opens the preferences file named after the package plus _preferences. That is the name
 * AndroidX's PreferenceManager uses for default preferences, so values written by preference
 * screens are readable here. Reads go through the public prefs field, and putBoolean is this
 * class's only writer.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * The app's SharedPreferences. Android keeps one instance per name, so every holder reads and
 * writes the same values.
 */
public final class PreferenceHolder {
    public final SharedPreferences prefs;

    private PreferenceHolder(Context context) {
        // MODE_PRIVATE limits the file to this app's user id.
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static PreferenceHolder get() {
        // Each call builds a new holder; nothing is cached in this class.
        return new PreferenceHolder(AppContext.get());
    }

    public static PreferenceHolder getInstance() {
        // Identical to get(); despite its name it does not return one shared object.
        return get();
    }

    /**
     * commit writes before returning; otherwise the write is applied in the background.
     */
    public void putBoolean(String key, boolean value, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().putBoolean(key, value);
        if (commit) {
            // commit blocks the calling thread on disk I/O, so it suits moments when the value
            // must be stored before going on.
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
