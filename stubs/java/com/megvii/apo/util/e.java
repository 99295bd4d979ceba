package com.megvii.apo.util;

import android.util.Log;

/**
 * Stand-in for the liveness SDK's logger (com.megvii.apo.util.e).
 */
public class e {

    private static final String TAG = "apo";

    public static void a(Throwable th) {
        Log.w(TAG, th);
    }

    public static void a(String message) {
        Log.d(TAG, message);
    }
}
