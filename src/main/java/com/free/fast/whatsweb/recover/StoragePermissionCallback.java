/*
 * Takes the storage permission answer and picks the next guide on NotificationPermissionActivity
 * by API level. Android 11 (R) and up goes to the storage guide. Lower levels go straight to the
 * notification guide.
 */
package com.free.fast.whatsweb.recover;

import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.recover.NotificationPermissionActivity;

import util.ToastHelper;

/**
 * The storage request's answer on the permission screen: a grant moves on to the folder step from
 * R on, to the notification step below R; a denial is only told.
 */
public final class StoragePermissionCallback implements ActivityResultCallback<Boolean> {
    public final NotificationPermissionActivity activity;

    public StoragePermissionCallback(NotificationPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (!granted) {
            ToastHelper.show(activity, R.string.permission_storage_denied);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.showStorageGuide();
        } else {
            activity.showNotificationGuide();
        }
    }
}
