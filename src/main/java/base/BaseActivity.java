/*
 * Each check reads live state from the system or the preferences, so calling it again after a
 * grant or a pick gives the new answer. The result handler saves the picked folder and recreates
 * the activity, and the screen's onCreate then runs the checks afresh.
 */
package base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.share.MenuBaseActivity;
import common.PreferenceHolder;

/**
 * Base of the permission screens: the three checks they pass through, and the folder the picker
 * (request code 0) returns, kept under key_wa_media_uri.
 */
public class BaseActivity extends MenuBaseActivity {

    public boolean hasStoragePermission() {
        // Only read access is checked; a grant made in the system dialog shows up on the next
        // call.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /**
     * Only from R on is a chosen media folder needed; an empty stored string counts as none.
     */
    public boolean hasFolderPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        }
        return !TextUtils.isEmpty(PreferenceHolder.getInstance().prefs.getString("key_wa_media_uri", ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data != null ? data.getData() : null;
        // A cancelled pick stores nothing. A picked folder stays readable and writable across
        // restarts, and the screen is made anew so that its onCreate goes on to the next step.
        if (requestCode == 0 && resultCode == RESULT_OK && uri != null) {
            // Without this grant the stored URI would lose its access once the process ends, while
            // hasFolderPermission looks at the stored string alone.
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // apply() writes to disk in the background, but the in-memory preferences already hold
            // the value when recreate() makes the checks run again.
            PreferenceHolder.getInstance().prefs.edit().putString("key_wa_media_uri", uri.toString()).apply();
            recreate();
        }
    }
}
