// Stand-in for the VPN SDK (no tunnel, no backend): the SDK. It keeps the client, the VPN state and the listeners.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.vpnservice.r2;

import c.a.i.n.b_2;
import c.a.i.n.c_2;
import c.a.i.n.f_2;
import c.a.i.n.i_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class m7 {
    private static final List<f_2> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<i_2> trafficListeners = new CopyOnWriteArrayList<>();
    private static n7 client;
    private static r2 state = r2.IDLE;

    public static void n(List<l7> transports, c_2 callback) {
        callback.b();
    }

    public static n7 d(ClientInfo info, UnifiedSDKConfig config) {
        client = new n7(info);
        return client;
    }

    public static n7 c() {
        return client;
    }

    public static void m(NotificationConfig config) {
    }

    public static void l(int logLevel) {
    }

    public static void a(f_2 listener) {
        stateListeners.add(listener);
    }

    public static void j(f_2 listener) {
        stateListeners.remove(listener);
    }

    public static void b(i_2 listener) {
        trafficListeners.add(listener);
    }

    public static void k(i_2 listener) {
        trafficListeners.remove(listener);
    }

    public static void h(b_2<r2> callback) {
        callback.b(state);
    }

    static void setState(r2 newState) {
        state = newState;
        for (f_2 listener : stateListeners) {
            listener.G0(newState);
        }
    }
}
