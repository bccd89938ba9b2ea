/*
 * Robolectric tests of a stepwise permission screen. The steps are storage permission, then a
 * chosen media folder, then notifications, then battery optimization. Each step's layout shows
 * only once the steps before it are satisfied. The "bundle_key_from" extra selects the screen's
 * title, and the activity finishes itself once everything it checks is granted. Because the
 * activity reads this state during setup, each test sets it up first: granted permissions, a
 * stored folder uri and the notifications-enabled flag.
 */
package com.free.fast.whatsweb.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.AppContext;
import com.free.fast.whatsweb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionActivityTest {

    @Before
    public void setUp() {
        // Points the static AppContext.context at this test's Robolectric application before any
        // activity starts. Code reading that field then sees the current application rather than
        // one left over from an earlier test.
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    /**
     * Returns the controller after setup() so a test can drive later lifecycle steps, such as
     * pause and resume, on the same activity.
     */
    private static ActivityController<NotificationPermissionActivity> start(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationPermissionActivity.class).putExtra("bundle_key_from", from);
        return Robolectric.buildActivity(NotificationPermissionActivity.class, intent).setup();
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void withoutStorageOnlyTheStorageStepShows() {
        // With no storage permission granted, only the storage step shows and the activity stays
        // open. The "forward_to_status" source gives the title "Status saver".
        NotificationPermissionActivity activity = start("forward_to_status").get();
        assertEquals("Status saver", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, shown(activity, R.id.storage_permission_layout));
        assertEquals(View.GONE, shown(activity, R.id.choose_folder_permission_layout));
        assertEquals(View.GONE, shown(activity, R.id.notification_permission_layout));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void choosingTheFolderStoresItGoesOnToNotificationsAndClosesOnceAllIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<NotificationPermissionActivity> controller = start("forward_to_clean");
        NotificationPermissionActivity activity = controller.get();
        assertEquals(View.VISIBLE, shown(activity, R.id.choose_folder_permission_layout));
        assertEquals(View.GONE, shown(activity, R.id.storage_permission_layout));

        // The choose button starts the document-tree picker for a result.
        activity.findViewById(R.id.btn_choose).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications are switched off before the result arrives, so after storing the folder
        // the screen moves on to the notification step instead of finishing.
        shadowOf(notifications).setNotificationsEnabled(false);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(folder));
        // Idling runs any work the result handler posted before the stored uri and the visible
        // step are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(folder.toString(), common.PreferenceHolder.get().prefs.getString("key_wa_media_uri", ""));
        assertEquals(View.VISIBLE, shown(controller.get(), R.id.notification_permission_layout));
        shadowOf(notifications).setNotificationsEnabled(true);
        // Passing through pause and resume makes the screen check again. With notifications now
        // enabled, every step is met and the test expects the activity to finish.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void notificationThenBatteryStep() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // apply() updates the in-memory preferences at once, so the activity sees the stored
        // folder during its setup.
        common.PreferenceHolder.get().prefs.edit().putString("key_wa_media_uri", "content://x/tree/WhatsApp").apply();
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        NotificationPermissionActivity activity = start("forward_to_recover").get();
        assertEquals(View.VISIBLE, shown(activity, R.id.notification_permission_layout));
        assertEquals(View.GONE, shown(activity, R.id.power_permission_layout));

        activity.findViewById(R.id.btn_notification_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // Robolectric does not answer permission requests itself, so the grant is delivered by
        // hand. It must hide the notification step and reveal the battery step.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, shown(activity, R.id.notification_permission_layout));
        assertEquals(View.VISIBLE, shown(activity, R.id.power_permission_layout));

        activity.findViewById(R.id.btn_power_allow).performClick();
        Intent battery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        // The battery request targets this app through a "package:" uri built from its own package
        // name.
        assertEquals("package:" + activity.getPackageName(), battery.getDataString());
    }
}
