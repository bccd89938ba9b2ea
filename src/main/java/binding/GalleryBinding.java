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
     * The last layout argument is ignored. root is the first layout, and the remaining views are
     * stored in parameter order.
     */
    public GalleryBinding(
            ConstraintLayout constraintLayout,
            FrameLayout frameLayout,
            AppCompatImageView imageView,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            ConstraintLayout constraintLayout2
    ) {
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.image = imageView;
        this.progress = progressBar;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
