/*
 * Keeps the root constraint layout and its image view for a header layout; the inner layout passed
 * to the constructor is not kept, and getRoot returns the root.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView image;

    public HeaderBinding(
            ConstraintLayout root,
            AppCompatImageView image,
            ConstraintLayout innerLayout
    ) {
        this.root = root;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
