package com.tencent.liteav.a_other;

/**
 * Stand-in for the call module's shared constants.
 */
public class CommonValus {
    /** Name of the app's preferences file (SpfUtils). */
    public static final String SPF_KEY = "imfk_spf";
}
