// Stand-in for the VPN SDK (no tunnel, no backend): the partner backend's error.
package c.a.f.c;

import c.a.i.p.o;

public class e_2 extends Exception {
    e_2(o cause) {
        super(cause);
    }

    public static e_2 n(o cause) {
        return new e_2(cause);
    }
}
