/*
 * Finds the video screen's three icons and the zoom surface under a root that the caller inflates.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.free.fast.whatsweb.R;
import com.otaliastudios.zoom.ZoomSurfaceView;

/**
 * Binding of activity_status_video: ZoomBinding's buttons over a zoomable video surface.
 */
public final class ZoomSurfaceBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView topImage;
    public final AppCompatImageView middleImage;
    public final AppCompatImageView bottomImage;
    public final ZoomSurfaceView zoomSurface;

    public ZoomSurfaceBinding(ConstraintLayout root) {
        this.root = root;
        // Field names follow position, not role: topImage holds iv_close, middleImage iv_share and
        // bottomImage iv_share_bottom.
        this.topImage = root.findViewById(R.id.iv_close);
        this.middleImage = root.findViewById(R.id.iv_share);
        this.bottomImage = root.findViewById(R.id.iv_share_bottom);
        // The ZoomSurfaceView comes from the zoom library and is the surface the video is drawn
        // on.
        this.zoomSurface = root.findViewById(R.id.zoom_surface);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
