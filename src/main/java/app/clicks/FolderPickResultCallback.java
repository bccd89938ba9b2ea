/*
 * Handles the folder picker's result for the storage permission screen. When a folder URI comes
 * back, it keeps a persistent grant, saves the URI string in shared preferences under
 * key_wa_media_uri, logs an analytics event, and posts the mode 0 ActivityRunnable to leave the
 * screen. As an EventSource event, it calls onStarted on the holder it is dispatched to.
 */
package app.clicks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import checks.NullChecks;

import com.flurry.android.FlurryAgent;
import com.free.fast.whatsweb.clean.StoragePermissionActivity;

import common.PreferenceHolder;

import events.EventSource;

import holders.ResultHolder;

import logging.AppLogger;

public final class FolderPickResultCallback implements ActivityResultCallback, EventSource.Event {
    public final Object target;

    @Override
    public void dispatch(Object holder) {
        ((ResultHolder) holder).onStarted();
    }

    public FolderPickResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object value) {
        Activity activity = (StoragePermissionActivity) this.target;
        ActivityResult result = (ActivityResult) value;
        NullChecks.checkParameter(activity, "this$0");
        StringBuilder builder = new StringBuilder().append("choose folder result = ").append(result.getResultCode()).append(" uri = ");
        // getData is called twice, once for the log line and once for processing; a cancelled pick
        // with no data logs null and then does nothing else.
        Intent resultData = result.getData();
        AppLogger.log(builder.append(resultData != null ? resultData.getData() : null).toString());
        Intent resultIntent = result.getData();
        if (resultIntent != null) {
            Uri data = resultIntent.getData();
            if (data != null) {
                AppLogger.log("choose folder persist uri = " + data);
                // keep read and write access to the chosen folder across restarts
                activity.getContentResolver().takePersistableUriPermission(data, 3);
                PreferenceHolder preferenceHolder = PreferenceHolder.getInstance();
                String uri = data.toString();
                // apply writes the preference asynchronously, so the stored URI can be read from
                // the preferences right away but may reach disk later.
                preferenceHolder.prefs.edit().putString("key_wa_media_uri", uri).apply();
                AppLogger.log("global flu ev = page_storage_permission_ok");
                FlurryAgent.logEvent("page_storage_permission_ok");
                activity.runOnUiThread(new ActivityRunnable(activity, 0));
            }
        }
    }
}
