/*
 * Keeps a thumbnail layout's root constraint layout and its image view; the thumbnail argument is
 * stored in image, the inner layout is dropped, and getRoot returns root.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThumbnailBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView image;

    public ThumbnailBinding(
            ConstraintLayout root,
            AppCompatImageView thumbnail,
            ConstraintLayout innerLayout
    ) {
        this.root = root;
        this.image = thumbnail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
