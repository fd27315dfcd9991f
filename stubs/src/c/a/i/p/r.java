// Stand-in for the VPN SDK (no tunnel, no backend): the VPN permission revoked.
package c.a.i.p;

public class r extends o {
}
