/*
 * Looks up the storage screen's close icon and its two steps, each a container with its button, so
 * the activity can switch between the read step and the folder step.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.free.fast.whatsweb.R;

/**
 * Binding of activity_storage_permission: the read-permission step, then the folder-access step.
 */
public final class StoragePermissionBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final LinearLayout readPermissionStep;
    public final AppCompatButton btnAllow;
    public final LinearLayout folderAccessStep;
    public final AppCompatButton btnChoose;

    /**
     * The caller inflates the root, since there is no inflate helper here; an id the layout lacks
     * leaves its field null.
     */
    public StoragePermissionBinding(ConstraintLayout root) {
        this.root = root;
        this.ivClose = root.findViewById(R.id.iv_close);
        this.readPermissionStep = root.findViewById(R.id.read_permission_step);
        this.btnAllow = root.findViewById(R.id.btn_allow);
        this.folderAccessStep = root.findViewById(R.id.folder_access_step);
        this.btnChoose = root.findViewById(R.id.btn_choose);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
