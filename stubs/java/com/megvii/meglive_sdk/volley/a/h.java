package com.megvii.meglive_sdk.volley.a;

import java.util.Locale;

/**
 * Stand-in for the liveness SDK's repackaged reason-phrase catalogue (com.megvii.meglive_sdk.volley.a.h):
 * the text of a status code.
 */
public interface h {

    String a(int statusCode, Locale locale);
}
