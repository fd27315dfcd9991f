// Stand-in for the VPN SDK (no tunnel, no backend): the VPN state listener.
package c.a.i.n;

import c.a.i.p.o;
import com.anchorfree.vpnsdk.vpnservice.r2;

public interface f_2 {
    void G0(r2 state);

    void H0(o error);
}
