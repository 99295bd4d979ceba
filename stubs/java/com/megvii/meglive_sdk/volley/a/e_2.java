package com.megvii.meglive_sdk.volley.a;

/**
 * Stand-in for the liveness SDK's repackaged HTTP response (com.megvii.meglive_sdk.volley.a.e_2):
 * a status line and an entity.
 */
public interface e_2 {

    i b();

    c_2 c();
}
