// Stand-in for the VPN SDK (no tunnel, no backend): the traffic listener.
package c.a.i.n;

public interface i_2 {
    void E(long bytesIn, long bytesOut);
}
