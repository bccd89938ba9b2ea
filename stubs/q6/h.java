// Stand-in for ExoPlayer's Bundleable and its Creator, under the names the app uses.
package q6;

import android.os.Bundle;

public interface h {
    interface a_2 {
        h e(Bundle bundle);
    }
}
