// Stand-in for the VPN SDK (no tunnel, no backend): a session's settings and their builder.
package com.anchorfree.sdk;

import com.anchorfree.sdk.d8.a_2;

import java.util.List;

public class SessionConfig {
    String country;

    /**
     * Keeps only the country, unlike the SDK.
     */
    public static class b_2 {
        private final SessionConfig config = new SessionConfig();

        public b_2 v(String reason) {
            return this;
        }

        public b_2 x(List<String> transports) {
            return this;
        }

        public b_2 y(String country) {
            config.country = country;
            return this;
        }

        public b_2 w(String transport) {
            return this;
        }

        public b_2 p(a_2 rule) {
            return this;
        }

        public SessionConfig q() {
            return config;
        }
    }
}
