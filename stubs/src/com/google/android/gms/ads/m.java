// Stand-in for Google Mobile Ads (no ad network): the full-screen content callback.
package com.google.android.gms.ads;

public interface m {
    void a();

    void b(a_2 error);

    void d();
}
