/*
 * Holds the views of activity_notification_permission, each found once by id under the root. The
 * activity can then show or hide each permission section (storage, folder choice, notifications,
 * power) and wire its button.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.free.fast.whatsweb.R;

public final class ActivityNotificationPermissionBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView btnBack;
    public final AppCompatTextView tvTitle;
    public final LinearLayout storagePermissionLayout;
    public final AppCompatButton btnAllow;
    public final LinearLayout chooseFolderPermissionLayout;
    public final AppCompatImageView ivGuideImage;
    public final AppCompatButton btnChoose;
    public final LinearLayout notificationPermissionLayout;
    public final AppCompatImageView ivNotificationGuideImage;
    public final AppCompatButton btnNotificationAllow;
    public final LinearLayout powerPermissionLayout;
    public final AppCompatButton btnPowerAllow;

    /**
     * Each lookup gives null when the id is not in the inflated layout, so the fields are only as
     * complete as that layout.
     */
    public ActivityNotificationPermissionBinding(LinearLayout root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btn_back);
        this.tvTitle = root.findViewById(R.id.tv_title);
        // Each section is a LinearLayout container with its own button, so its visibility and its
        // click can be set apart.
        this.storagePermissionLayout = root.findViewById(R.id.storage_permission_layout);
        this.btnAllow = root.findViewById(R.id.btn_allow);
        this.chooseFolderPermissionLayout = root.findViewById(R.id.choose_folder_permission_layout);
        this.ivGuideImage = root.findViewById(R.id.iv_guide_image);
        this.btnChoose = root.findViewById(R.id.btn_choose);
        this.notificationPermissionLayout = root.findViewById(R.id.notification_permission_layout);
        this.ivNotificationGuideImage = root.findViewById(R.id.iv_notification_guide_image);
        this.btnNotificationAllow = root.findViewById(R.id.btn_notification_allow);
        this.powerPermissionLayout = root.findViewById(R.id.power_permission_layout);
        this.btnPowerAllow = root.findViewById(R.id.btn_power_allow);
    }

    /**
     * Inflated with no parent and not attached, so the caller must hand getRoot to setContentView.
     * The cast needs the layout's top view to be a LinearLayout, or a ClassCastException is
     * thrown.
     */
    public static ActivityNotificationPermissionBinding inflate(LayoutInflater inflater) {
        return new ActivityNotificationPermissionBinding((LinearLayout) inflater.inflate(R.layout.activity_notification_permission, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
