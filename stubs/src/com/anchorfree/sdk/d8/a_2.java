// Stand-in for the VPN SDK (no tunnel, no backend): a traffic rule and the bypass builder.
package com.anchorfree.sdk.d8;

import java.util.List;

public class a_2 {
    public static class c_2 {
        public static c_2 a() {
            return new c_2();
        }

        public a_2 b(List<String> domains) {
            return new a_2();
        }
    }
}
