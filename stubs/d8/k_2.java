package d8;

import android.view.Display;

/**
 * Stand-in for ExoPlayer's VideoFrameReleaseHelper, whose vsync fields (k duration, l offset, in ns)
 * and display listener (b_2.a_2) are private in ExoPlayer 2.19.1.
 */
public final class k_2 {
    public long k;
    public long l;

    public static final class b_2 {
        public interface a_2 {
            void e(Display display);
        }
    }
}
