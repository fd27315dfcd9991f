// Stand-in for Google Mobile Ads (no ad network): the app-open ad. Each load fails with no fill.
package com.google.android.gms.ads.y;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_3 callback) {
        // Fails at once; Google's reports later.
        callback.a(new o());
    }

    public abstract void b(m callback);

    public abstract void c(Activity activity);

    public abstract static class a_3 {
        public abstract void a(o error);

        public abstract void b(a_2 ad);
    }
}
