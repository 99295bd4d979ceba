package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

/**
 * Stand-in for the phone maker's push switch (com.huawei.hms.push.HmsMessaging), a push service
 * that needs the maker's services on the device. They are not here: turning push on fails.
 */
public class HmsMessaging {

    private static final HmsMessaging INSTANCE = new HmsMessaging();

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public Task<Void> turnOnPush() {
        return Task.failed(new ApiException("推送服务不可用"));
    }
}
