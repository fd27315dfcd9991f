// Stand-in for Google Mobile Ads (no ad network): a native ad.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class k {
    public abstract CharSequence d();

    public abstract b_2 e();

    public abstract CharSequence b();

    public abstract CharSequence c();

    public abstract static class b_2 {
        public abstract Drawable a();
    }

    public interface a_2 {
        void k(k ad);
    }
}
