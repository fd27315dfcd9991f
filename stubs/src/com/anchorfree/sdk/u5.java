// Stand-in for the VPN SDK (no tunnel, no backend): the hydra transport.
package com.anchorfree.sdk;

public class u5 {
    public static l7 a() {
        return new l7();
    }
}
