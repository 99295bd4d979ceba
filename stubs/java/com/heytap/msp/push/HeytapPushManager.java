package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Stand-in for the phone maker's push manager (com.heytap.msp.push.HeytapPushManager), a push
 * service. Push is not supported here; a registration ends with a failure code and no id.
 */
public class HeytapPushManager {

    /** Response code of a registration refused because push is not supported. */
    private static final int NOT_SUPPORTED = -1;

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(NOT_SUPPORTED, null);
        }
    }
}
