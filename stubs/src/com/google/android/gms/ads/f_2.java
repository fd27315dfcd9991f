// Stand-in for Google Mobile Ads (no ad network): an ad request and its builder.
package com.google.android.gms.ads;

public class f_2 {
    public static class a_2 {
        public a_2 c(String testDevice) {
            return this;
        }

        public f_2 d() {
            return new f_2();
        }
    }
}
