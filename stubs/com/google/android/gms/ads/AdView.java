// Stand-in for Google Mobile Ads' AdView, the banner view; see f8.i_2.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends f8.i_2 {
    public AdView(Context context) {
        super(context);
    }
}
