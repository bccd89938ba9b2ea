package q6;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for ExoPlayer's ExoPlayerImpl, package-private in ExoPlayer 2.19.1: the wrapping player
 * (f) handed to listeners, and isPlaying (j0) of a playback state.
 */
public final class h0_2 {
    public Player f;

    public static boolean j0(o1_2 info) {
        return info.e == Player.STATE_READY && info.l && info.m == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }
}
