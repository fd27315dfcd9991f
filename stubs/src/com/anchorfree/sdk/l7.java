// Stand-in for the VPN SDK (no tunnel, no backend): a transport's config.
package com.anchorfree.sdk;

public class l7 {
}
