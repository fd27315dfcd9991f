// Stand-in for the VPN SDK (no tunnel, no backend): the client: its partner backend and its VPN session.
package com.anchorfree.sdk;

import android.util.Log;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.f.d_2;
import com.anchorfree.partner.api.i.a_2;
import com.anchorfree.partner.api.i.e_2;
import com.anchorfree.vpnsdk.vpnservice.r2;

import c.a.i.n.b_2;
import c.a.i.n.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class n7 {
    private final Backend backend;
    private final Vpn vpn = new Vpn();

    n7(ClientInfo info) {
        backend = new Backend(info);
    }

    public Backend a() {
        return backend;
    }

    public Vpn b() {
        return vpn;
    }

    public static class Backend {
        private final ClientInfo info;
        private boolean signedIn;

        Backend(ClientInfo info) {
            this.info = info;
        }

        public void c(com.anchorfree.partner.api.d.a_2 auth, b_2<e_2> callback) {
            signedIn = true;
            Log.i("VpnSdk", "signed in to " + info.baseUrl + " for carrier " + info.carrierId);
            callback.b(new e_2());
        }

        public void e(b_2<Boolean> callback) {
            callback.b(signedIn);
        }

        public void b(b_2<a_2> callback) {
            List<d_2> countries = new ArrayList<>();
            for (String code : Locale.getISOCountries()) {
                countries.add(new d_2(code));
            }
            callback.b(new a_2(countries));
        }
    }

    public static class Vpn {
        public void a(SessionConfig config, c_2 callback) {
            Log.i("VpnSdk", "session started in " + config.country);
            m7.setState(r2.CONNECTED);
            callback.b();
        }

        public void b(String reason, c_2 callback) {
            Log.i("VpnSdk", "session stopped: " + reason);
            m7.setState(r2.IDLE);
            callback.b();
        }
    }
}
