/*
 * Keeps the zoom surface's content size equal to the size the player reports for the video, so
 * zooming and panning work on the real video dimensions.
 */
package app.status;

import com.free.fast.whatsweb.status.StatusVideoViewerActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import com.otaliastudios.zoom.ZoomSurfaceView;

public final class VideoSizeChangedListener implements Player.Listener {

    public final StatusVideoViewerActivity activity;

    public VideoSizeChangedListener(StatusVideoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged(final VideoSize videoSize) {
        final ZoomSurfaceView surface = activity.binding.zoomSurface;
        // The int sizes widen to float to compare directly with the engine's content size; a
        // 1920x1080 video over content already 1920x1080 skips setContentSize.
        float width = videoSize.width;
        float height = videoSize.height;
        // Only resize the zoom content when the size really changed
        if (surface.getEngine().getContentWidth() != width || surface.getEngine().getContentHeight() != height) {
            surface.setContentSize(width, height);
        }
    }
}
