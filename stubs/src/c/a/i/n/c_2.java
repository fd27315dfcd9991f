// Stand-in for the VPN SDK (no tunnel, no backend): a completion callback.
package c.a.i.n;

import c.a.i.p.o;

public interface c_2 {
    c_2 a = new c_2() {
        @Override
        public void a(o error) {
        }

        @Override
        public void b() {
        }
    };

    void a(o error);

    void b();
}
