package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the phone maker's push client (com.xiaomi.mipush.sdk.MiPushClient), a push service.
 * Registration reaches no service here, so no registration id is ever delivered.
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        Log.w("MiPushClient", "push service not available, app " + appId + " not registered");
    }
}
