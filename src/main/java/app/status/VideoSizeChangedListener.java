package app.status;

import com.free.fast.whatsweb.status.StatusVideoViewerActivity;
import com.otaliastudios.zoom.ZoomSurfaceView;

import app.callbacks.PlayerEvents;

import video.VideoSize;

public final class VideoSizeChangedListener implements PlayerEvents.VideoSizeListener {

    public final StatusVideoViewerActivity activity;

    public VideoSizeChangedListener(StatusVideoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged(final VideoSize videoSize) {
        final ZoomSurfaceView surface = activity.binding.zoomSurface;
        float width = videoSize.width;
        float height = videoSize.height;
        surface.F = true;
        // Only resize the zoom content when the size really changed
        if (surface.a.d() != width || surface.a.c() != height) {
            surface.a.q(width, height, true);
            surface.a();
        }
    }
}
