package q6;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Stand-in for ExoPlayer's PlaybackInfo, which ExoPlayer 2.19.1 keeps package-private: the fields
 * the player events read (e playbackState, g isLoading, l playWhenReady, m
 * playbackSuppressionReason, n playbackParameters).
 */
public final class o1_2 {
    public int e;
    public boolean g;
    public boolean l;
    public int m;
    public PlaybackParameters n = PlaybackParameters.DEFAULT;
}
