// Stand-in for Google Mobile Ads (no ad network): the interstitial. No ad ever loads: each load fails with no fill.
package com.google.android.gms.ads;

import android.content.Context;

public class n {
    private c_2 listener;

    public n(Context context) {
    }

    public void f(String adUnitId) {
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public void c(f_2 request) {
        // Fails at once, unlike Google's.
        if (listener != null) {
            listener.noFill();
        }
    }

    public boolean b() {
        return false;
    }

    public void i() {
    }
}
