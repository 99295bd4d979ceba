package com.megvii.meglive_sdk.volley.a.f;

/**
 * Stand-in for the liveness SDK's repackaged argument checks (com.megvii.meglive_sdk.volley.a.f.a).
 */
public class a {

    /** The value, or IllegalArgumentException when it is null. */
    public static <T> T a(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return value;
    }

    /** The value, or IllegalArgumentException when it is negative. */
    public static int a(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " may not be negative");
        }
        return value;
    }
}
