// Stand-in for Google Mobile Ads (no ad network): the start-up status.
package com.google.android.gms.ads.c0;

public interface b_2 {
}
