package com.megvii.meglive_sdk.volley.a;

/**
 * Stand-in for the liveness SDK's repackaged HTTP version (com.megvii.meglive_sdk.volley.a.f_2);
 * c is HTTP/1.1.
 */
public class f_2 extends g {

    public static final g c = new f_2(1, 1);

    public f_2(int major, int minor) {
        super("HTTP", major, minor);
    }
}
