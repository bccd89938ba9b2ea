package exoplayer2;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Stand-in for ExoPlayer's PlaybackInfo, which ExoPlayer 2.19.1 keeps package-private: the fields
 * the player events read.
 */
public final class PlaybackInfo {
    public int playbackState;
    public boolean isLoading;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
}
