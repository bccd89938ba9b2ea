/*
 * Holds vsync fields that nothing here assigns, so they read 0 until set, where ExoPlayer derives
 * them from the display's refresh rate.
 */
package exoplayer2.video;

import android.view.Display;

/**
 * Stand-in for ExoPlayer's VideoFrameReleaseHelper, whose vsync fields and display listener
 * (DisplayHelper.Listener, public but inside a package-private interface) are out of reach in
 * ExoPlayer 2.19.1.
 */
public final class VideoFrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public static final class DisplayHelper {
        public interface Listener {
            void onDefaultDisplayChanged(Display defaultDisplay);
        }
    }
}
