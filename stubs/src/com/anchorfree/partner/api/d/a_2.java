// Stand-in for the VPN SDK (no tunnel, no backend): the sign-in method.
package com.anchorfree.partner.api.d;

public class a_2 {
    public static a_2 a() {
        return new a_2();
    }
}
