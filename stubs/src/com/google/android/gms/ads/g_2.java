// Stand-in for Google Mobile Ads (no ad network): the ad size.
package com.google.android.gms.ads;

public class g_2 {
    public static final g_2 a = new g_2();
}
