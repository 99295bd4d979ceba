package com.megvii.meglive_sdk.volley.a;

/**
 * Stand-in for the liveness SDK's repackaged status line (com.megvii.meglive_sdk.volley.a.i):
 * protocol version, status code and reason phrase.
 */
public interface i {

    g a();

    int b();

    String c();
}
