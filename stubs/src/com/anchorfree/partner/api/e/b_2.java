// Stand-in for the VPN SDK (no tunnel, no backend): the partner backend's callback.
package com.anchorfree.partner.api.e;

import c.a.f.c.e_2;

public interface b_2<T> {
    void b(T result);

    void a(e_2 error);
}
