// Stand-in for Google Mobile Ads (no ad network): a load error. Every load here ends in NO_FILL.
package com.google.android.gms.ads;

public class o extends a_2 {
    static final int NO_FILL = 3;

    public o() {
        super("No fill.");
    }

    public String f() {
        return message;
    }
}
