// Stand-in for the VPN SDK (no tunnel, no backend): the signed-in user.
package com.anchorfree.partner.api.i;

public class e_2 {
}
