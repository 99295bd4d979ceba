package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the phone maker's push manager (com.meizu.cloud.pushsdk.PushManager), a push
 * service. Registration reaches no service here, so no push id is ever delivered.
 */
public class PushManager {

    public static void register(Context context, String appId, String appKey) {
        Log.w("PushManager", "push service not available, app " + appId + " not registered");
    }
}
