/*
 * Holds a status line's version, code and reason as given, without checking them.
 */
package com.megvii.meglive_sdk.volley.a.d;

import com.megvii.meglive_sdk.volley.a.g;
import com.megvii.meglive_sdk.volley.a.i;

/**
 * Stand-in for the liveness SDK's repackaged plain status line (com.megvii.meglive_sdk.volley.a.d.e).
 */
public class e implements i {

    private final g version;
    private final int code;
    private final String reason;

    public e(g version, int code, String reason) {
        this.version = version;
        this.code = code;
        this.reason = reason;
    }

    @Override
    public g a() {
        return version;
    }

    @Override
    public int b() {
        return code;
    }

    @Override
    public String c() {
        return reason;
    }

    @Override
    public String toString() {
        return version + " " + code + (reason == null ? "" : " " + reason);
    }
}
