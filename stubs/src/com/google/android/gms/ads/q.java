// Stand-in for Google Mobile Ads (no ad network): the SDK start-up.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.c0.b_2;
import com.google.android.gms.ads.c0.c_2;

public class q {
    public static void a(Context context, c_2 listener) {
        // Called at once; Google's calls after start-up.
        listener.a(new b_2() { });
    }
}
