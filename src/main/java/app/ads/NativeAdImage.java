/*
 * Deprecated abstract description of an ad image: subclasses supply the drawable, URI and scale,
 * and width and height default to -1 unless overridden.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public abstract class NativeAdImage {
    @RecentlyNonNull
    public abstract Drawable getImage();

    public abstract double getScale();

    @RecentlyNonNull
    public abstract Uri getUri();

    public int getWidth() {
        return -1;
    }

    public int getHeight() {
        return -1;
    }
}
