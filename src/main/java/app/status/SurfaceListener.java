package app.status;

import android.view.Surface;

import com.otaliastudios.zoom.ZoomSurfaceView;

import app.callbacks.ExoPlayerImpl;
import app.callbacks.Player;

public final class SurfaceListener implements ZoomSurfaceView.a_2 {

    public final Player player;

    public SurfaceListener(Player player) {
        this.player = player;
    }

    @Override
    public void a(ZoomSurfaceView view) {
        Player playerVar = this.player;
        Surface surface = view.getSurface();
        // Assumes the player is an ExoPlayerImpl; any other Player type throws ClassCastException.
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) playerVar;
        exoPlayerImpl.checkThread();
        exoPlayerImpl.clearSurfaceCallbacks();
        exoPlayerImpl.applySurface(surface);
        // Width and height get the same value: 0 without a surface, -1 otherwise.
        int size = surface == null ? 0 : -1;
        exoPlayerImpl.updateSurfaceSize(size, size);
    }

    @Override
    public void b(ZoomSurfaceView view) {
    }
}
