/*
 * Click handler that shares the image viewer's current image URI, passing along the type string
 * given at construction.
 */
package app.status;

import android.net.Uri;
import android.view.View;

import com.free.fast.whatsweb.status.StatusImageViewerActivity;

public final class ShareImageClickListener implements View.OnClickListener {

    public final StatusImageViewerActivity activity;
    public final String type;

    public ShareImageClickListener(StatusImageViewerActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Read at click time, not at construction; when no image URI is set the click is ignored.
        Uri uri = activity.imageUri;
        if (null != uri) {
            activity.share(uri, type);
        }
    }
}
