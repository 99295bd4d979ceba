package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the cloud push SDK's manager (com.tencent.android.tpush.XGPushManager), a remote
 * push service. It is not reachable here: registration fails with no token, and binding or
 * unbinding an account does nothing.
 */
public class XGPushManager {

    /** Error code of a registration that reached no push service. */
    private static final int NO_SERVICE = -1;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, NO_SERVICE, "推送服务不可用");
        }
    }

    public static void upsertAccounts(Context context, String account) {
        Log.w("XGPushManager", "push service not available, account " + account + " not bound");
    }

    public static void delAccount(Context context, String account) {
        Log.w("XGPushManager", "push service not available, account " + account + " not unbound");
    }
}
