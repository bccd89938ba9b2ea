/*
 * Takes the notification permission answer for NotificationPermissionActivity and swaps the
 * visible step: the notification layout hides and the power layout shows. It only finds views by
 * id on the activity, so both ids must exist in that activity's layout.
 */
package com.free.fast.whatsweb.recover;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.recover.NotificationPermissionActivity;

import util.ToastHelper;

/**
 * The notification request's answer on the permission screen: a grant moves on to the battery
 * step; a denial is only told.
 */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final NotificationPermissionActivity activity;

    public NotificationPermissionCallback(NotificationPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // On denial the toast is the only effect: both layouts are left as they were.
        if (!granted) {
            ToastHelper.show(activity, R.string.permission_notification_denied);
            return;
        }
        activity.findViewById(R.id.notification_permission_layout).setVisibility(View.GONE);
        activity.findViewById(R.id.power_permission_layout).setVisibility(View.VISIBLE);
    }
}
