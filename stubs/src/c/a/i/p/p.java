// Stand-in for the VPN SDK (no tunnel, no backend): the VPN permission refused.
package c.a.i.p;

public class p extends o {
}
