package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for the cloud push SDK's settings (com.tencent.android.tpush.XGPushConfig).
 */
public class XGPushConfig {

    private static boolean debug;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }
}
