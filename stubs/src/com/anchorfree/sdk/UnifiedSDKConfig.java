// Stand-in for the VPN SDK (no tunnel, no backend): the SDK settings.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder b(boolean value) {
            return this;
        }

        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig();
        }
    }
}
