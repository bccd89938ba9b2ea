/*
 * Routes color lookups through ContextCompat, which resolves a color resource with the context's
 * theme on every API level.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextResources {
    private ContextResources() {
    }

    public static final class Colors {
        private Colors() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
