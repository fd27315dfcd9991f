// Stand-in for the VPN SDK (no tunnel, no backend): the VPN state.
package com.anchorfree.vpnsdk.vpnservice;

public enum r2 {
    CONNECTED, IDLE
}
