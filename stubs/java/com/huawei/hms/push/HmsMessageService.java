package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the phone maker's push message service (com.huawei.hms.push.HmsMessageService),
 * the base of the app's push receiver. No push service runs here, so nothing calls onNewToken.
 */
public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A new push token for this device. */
    public void onNewToken(String token) {
    }
}
