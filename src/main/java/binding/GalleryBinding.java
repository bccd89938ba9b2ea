/*
 * Exposes the frame, image, progress bar and recycler view of a gallery layout rooted in a
 * constraint layout, with getRoot returning that root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout frame;

    public final AppCompatImageView image;

    public final ProgressBar progress;

    public final RecyclerView list;

    /**
     * The inner constraint layout argument matches the layout's list of views but is not stored.
     */
    public GalleryBinding(
            ConstraintLayout root,
            FrameLayout frame,
            AppCompatImageView image,
            ProgressBar progress,
            RecyclerView list,
            ConstraintLayout innerLayout
    ) {
        this.root = root;
        this.frame = frame;
        this.image = image;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
