// Stand-in for the VPN SDK (no tunnel, no backend): the openvpn transports.
package com.northghost.caketube;

import com.anchorfree.sdk.l7;

public class i_2 {
    public static l7 a() {
        return new l7();
    }

    public static l7 b() {
        return new l7();
    }
}
