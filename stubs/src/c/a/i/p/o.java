// Stand-in for the VPN SDK (no tunnel, no backend): a VPN error.
package c.a.i.p;

public class o extends Exception {
}
