// Stand-in for the VPN SDK (no tunnel, no backend): a transport error with its code.
package c.a.i.p;

public class s extends o {
    private final int code;

    public s(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
