package com.megvii.meglive_sdk.volley.a;

/**
 * Stand-in for the liveness SDK's repackaged HTTP entity type (com.megvii.meglive_sdk.volley.a.c_2),
 * the body of a response.
 */
public interface c_2 {
}
