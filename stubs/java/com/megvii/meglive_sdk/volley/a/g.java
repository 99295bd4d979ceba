package com.megvii.meglive_sdk.volley.a;

/**
 * Stand-in for the liveness SDK's repackaged protocol version (com.megvii.meglive_sdk.volley.a.g),
 * e.g. HTTP/1.1.
 */
public class g {

    private final String protocol;
    private final int major;
    private final int minor;

    public g(String protocol, int major, int minor) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return protocol + "/" + major + "." + minor;
    }
}
