// Stand-in for the VPN SDK (no tunnel, no backend): a result callback.
package c.a.i.n;

import c.a.i.p.o;

public interface b_2<T> {
    void b(T result);

    void c(o error);
}
