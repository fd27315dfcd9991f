// Stand-in for Google Mobile Ads (no ad network): the banner view. It stays empty: no banner ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 size) {
    }

    /**
     * Loads nothing, unlike Google's.
     */
    public void b(f_2 request) {
    }
}
