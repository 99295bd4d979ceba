/*
 * Sets up offline push: registers the device with the Tencent push service and turns on one vendor
 * channel chosen by device brand. A lazily created single instance is shared; init performs the
 * registrations, setAccounts binds an account (loginTUIKit passes the IM user id) and delAccount
 * removes one.
 */
package com.melnenia.im.imconfig.utils;

import android.content.Context;

import com.MelleMex.Utils.Utils;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.push.HmsMessaging;
import com.melnenia.im.base.ImApplicaion;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MothodThirdPush {

    private static final String TAG = "TPushIM";

    private String upsertAccounts;

    public static MothodThirdPush getInstance() {
        return MothodThirdPushHodler.INSTANCE;
    }

    private static class MothodThirdPushHodler {
        private static MothodThirdPush INSTANCE = new MothodThirdPush();
    }

    /**
     * Binds the given account to this device in the Tencent push service.
     */
    public void setAccounts(String upsertAccounts) {
        XGPushManager.upsertAccounts(ImApplicaion.INSTANCE, upsertAccounts);
    }

    public void init() {
        // Debug logging of the push SDK is turned off.
        XGPushConfig.enableDebug(ImApplicaion.INSTANCE, false);
        // Registration is asynchronous; its outcome is only logged, and init goes on to the vendor
        // channel either way.
        XGPushManager.registerPush(ImApplicaion.INSTANCE, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Utils.LogDD(TAG, "注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Utils.LogDD(TAG, "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
        // Brands are tested in order and the first match wins; any device that is not Xiaomi,
        // Huawei, Meizu or vivo falls through to the OPPO init. Example: a Meizu device calls only
        // PushManager.register.
        if (BrandUtil.isBrandXiaoMi()) {
            // 小米离线通道
            MiPushClient.registerPush(ImApplicaion.INSTANCE, ThirdPartyKey.XM_PUSH_APPID, ThirdPartyKey.XM_PUSH_APPKEY);
        } else if (BrandUtil.isBrandHuawei()) {
            // 以下语句表示，提供手机开始接收华为推送消息
            HmsMessaging.getInstance(ImApplicaion.INSTANCE).turnOnPush().addOnCompleteListener(task -> {
                // Huawei's result arrives later through this listener and is only logged.
                if (task.isSuccessful()) {
                    Utils.LogDD(TAG, "huawei turnOnPush Complete");
                } else {
                    Utils.LogDD(TAG, "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                }
            });
        } else if (MzSystemUtils.isBrandMeizu(ImApplicaion.INSTANCE)) {
            // 魅族离线通道
            PushManager.register(ImApplicaion.INSTANCE, ThirdPartyKey.MZ_PUSH_APPID, ThirdPartyKey.MZ_PUSH_APPKEY);
        } else if (BrandUtil.isBrandVivo()) {
            // vivo 离线通道
            PushClient.getInstance(ImApplicaion.INSTANCE.getApplicationContext()).initialize();
        } else {
            // OPPO Push 通道
            HeytapPushManager.init(ImApplicaion.INSTANCE, false);
        }
    }

    /**
     * The parameter named ImApplicaion hides the application class inside this method, so the
     * Context passed by the caller is used.
     */
    public void delAccount(Context ImApplicaion, String upsertAccounts){
        XGPushManager.delAccount(ImApplicaion,upsertAccounts);
    }
}
