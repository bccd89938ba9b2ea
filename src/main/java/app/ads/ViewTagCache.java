/*
 * Deprecated class holding one shared static map with weak View keys, so an entry can be dropped
 * once its view is collected.
 */
package app.ads;

import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class ViewTagCache {
    public static final WeakHashMap<View, ViewTagCache> entries = new WeakHashMap<>();
}
