// Stand-in for ExoPlayer's Bundleable and its Creator, under their real names: the served ones would
// make the MediaMetadata stand-in write a toBundle() that nothing calls.
package exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    /**
     * Not generic here, unlike ExoPlayer's Creator<T extends Bundleable>, whose fromBundle returns
     * T.
     */
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
