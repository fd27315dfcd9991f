// Stand-in for Google Mobile Ads (no ad network): the ad listener.
package com.google.android.gms.ads;

public abstract class c_2 {
    public void O() {
    }

    public void D() {
    }

    public void H(o error) {
    }

    public void F(int errorCode) {
    }

    /** How every load ends here: both failure callbacks, with no fill. */
    void noFill() {
        H(new o());
        F(o.NO_FILL);
    }
}
