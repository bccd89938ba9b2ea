package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView image;

    /**
     * Only root and image are kept; the second layout argument is not stored.
     */
    public HeaderBinding(
            ConstraintLayout constraintLayout,
            AppCompatImageView imageView,
            ConstraintLayout constraintLayout2
    ) {
        this.root = constraintLayout;
        this.image = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
