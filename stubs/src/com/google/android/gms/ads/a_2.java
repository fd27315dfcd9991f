// Stand-in for Google Mobile Ads (no ad network): an ad error.
package com.google.android.gms.ads;

public class a_2 {
    final String message;

    a_2(String message) {
        this.message = message;
    }
}
