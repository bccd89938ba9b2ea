package exoplayer2;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for ExoPlayer's ExoPlayerImpl, package-private in ExoPlayer 2.19.1: the wrapping player
 * handed to listeners, and whether a playback state is playing.
 */
public final class ExoPlayerImpl {
    public Player wrappingPlayer;

    public static boolean isPlaying(PlaybackInfo playbackInfo) {
        return playbackInfo.playbackState == Player.STATE_READY && playbackInfo.playWhenReady
                && playbackInfo.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }
}
