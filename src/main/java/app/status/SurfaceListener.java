/*
 * Hands the zoomable view's surface to the player as soon as that surface is created, so video
 * draws inside the zoom view; the destroyed callback is left empty.
 */
package app.status;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.otaliastudios.zoom.ZoomSurfaceView;

public final class SurfaceListener implements ZoomSurfaceView.Callback {

    public final Player player;

    public SurfaceListener(Player player) {
        this.player = player;
    }

    @Override
    public void onZoomSurfaceCreated(ZoomSurfaceView view) {
        Surface surface = view.getSurface();
        // Assumes the player is an ExoPlayer; any other Player type throws ClassCastException.
        ExoPlayer exoPlayer = (ExoPlayer) player;
        // Each newly created surface replaces whatever video output the player had before.
        exoPlayer.setVideoSurface(surface);
    }

    @Override
    public void onZoomSurfaceDestroyed(ZoomSurfaceView view) {
    }
}
