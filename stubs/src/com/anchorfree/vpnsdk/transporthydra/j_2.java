// Stand-in for the VPN SDK (no tunnel, no backend): the hydra transport's error.
package com.anchorfree.vpnsdk.transporthydra;

import c.a.i.p.s;

public class j_2 extends s {
    public j_2(int code) {
        super(code);
    }
}
