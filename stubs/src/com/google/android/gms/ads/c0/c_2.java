// Stand-in for Google Mobile Ads (no ad network): the start-up listener.
package com.google.android.gms.ads.c0;

public interface c_2 {
    void a(b_2 status);
}
