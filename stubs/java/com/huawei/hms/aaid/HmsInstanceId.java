package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

/**
 * Stand-in for the phone maker's push token source (com.huawei.hms.aaid.HmsInstanceId). The
 * maker's services are not here: asking for a token fails, so no token is given.
 */
public class HmsInstanceId {

    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("推送服务不可用，没有 token (appId " + appId + ")");
    }
}
