package com.melnenia.im.imconfig.utils;

/**
 * Holds the Tencent Cloud app id and the per-vendor push credentials. MothodThirdPush.init passes
 * the Xiaomi and Meizu id and key directly to their register calls, so these must match what each
 * vendor issued for this app.
 */
public class ThirdPartyKey {

    // 在腾讯云申请得到的 SDKAppID
    public static final int SDKAPPID = 0;


    // 小米推送相关
    // 小米 Push AppId
    public static final String XM_PUSH_APPID = "";
    // 小米 Push AppKey
    public static final String XM_PUSH_APPKEY = "";
    // 小米 Push 业务 ID
    public static final long XM_PUSH_BUZID = 0L;

    // vivo Push AppId
    public static final String VIVO_PUSH_APPID = "";
    // vivo Push AppKey
    public static final String VIVO_PUSH_APPKEY = "";
    // vivo 业务 ID
    public static final long VIVO_PUSH_BUZID = 0L;

    // oppo Push AppKey
    public static final String OPPO_PUSH_APPKEY = "";
    // oppo Push AppSecret
    public static final String OPPO_PUSH_APPSECRET = "";
    // oppo Push AppId
    public static final String OPPO_PUSH_APPID = "";
    // oppo Push 业务 ID
    public static final long OPPO_PUSH_BUZID = 0L;

    // 华为 Push AppId
    public static final String HW_PUSH_APPID = "";
    // 华为 Push 业务 ID
    public static final long HW_PUSH_BUZID = 0L;

    // 魅族 Push AppId
    public static final String MZ_PUSH_APPID = "";
    // 魅族 Push AppKey
    public static final String MZ_PUSH_APPKEY = "";
    // 魅族 Push 业务 ID
    public static final long MZ_PUSH_BUZID = 0L;

}
