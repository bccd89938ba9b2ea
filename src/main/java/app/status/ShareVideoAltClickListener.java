/*
 * Click handler that shares the video viewer's current video URI, passing along the type string
 * fixed at construction.
 */
package app.status;

import android.net.Uri;
import android.view.View;

import com.free.fast.whatsweb.status.StatusVideoViewerActivity;

public final class ShareVideoAltClickListener implements View.OnClickListener {

    public final StatusVideoViewerActivity activity;
    public final String type;

    public ShareVideoAltClickListener(StatusVideoViewerActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Read at click time, not at construction; when no video URI is set the click is ignored.
        Uri uri = activity.videoUri;
        if (null != uri) {
            activity.share(uri, type);
        }
    }
}
