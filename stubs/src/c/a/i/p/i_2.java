// Stand-in for the VPN SDK (no tunnel, no backend): a network error.
package c.a.i.p;

public class i_2 extends o {
}
