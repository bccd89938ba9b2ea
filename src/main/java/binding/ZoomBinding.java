/*
 * Binds a layout that holds three image views and a zoomable ZoomImageView from the otaliastudios
 * zoom library, with getRoot returning the root constraint layout.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.zoom.ZoomImageView;

public final class ZoomBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView topImage;

    public final AppCompatImageView middleImage;

    public final AppCompatImageView bottomImage;

    public final ZoomImageView zoomView;

    /**
     * bottomWrapper and innerLayout are accepted but not stored; the other views map in order to
     * topImage, middleImage, bottomImage and zoomView.
     */
    public ZoomBinding(
            ConstraintLayout root,
            AppCompatImageView topImageView,
            AppCompatImageView middleImageView,
            AppCompatImageView bottomImageView,
            AppCompatImageView bottomWrapper,
            ConstraintLayout innerLayout,
            ZoomImageView zoomImageView
    ) {
        this.root = root;
        this.topImage = topImageView;
        this.middleImage = middleImageView;
        this.bottomImage = bottomImageView;
        this.zoomView = zoomImageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
