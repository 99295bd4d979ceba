/*
 * A process-wide holder for the current vendor push token. Vendor callbacks call setThirdPushToken
 * and then setPushTokenToTIM, which picks a business id by checking the device brand and passes
 * both to the IM offline push manager. The holder class creates the singleton lazily on first
 * getInstance(), and JVM class initialisation makes that creation thread safe. The token lives
 * only in memory, so after a restart it is null until a vendor callback sets it again.
 */
package com.melnenia.im.imconfig.thirdpush;

import android.text.TextUtils;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.imconfig.utils.BrandUtil;
import com.melnenia.im.imconfig.utils.ThirdPartyKey;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * 保存厂商推送 token，并连同该厂商通道的业务 ID 上报给 IM 离线推送。
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "TPushIM";

    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return ThirdPushTokenHolder.INSTANCE;
    }

    private static class ThirdPushTokenHolder {
        private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();
    }

    public String getThirdPushToken() {
        return thirdPushToken;
    }

    public void setThirdPushToken(String thirdPushToken) {
        this.thirdPushToken = thirdPushToken;
    }

    /**
     * 没有 token 或不是支持的厂商时不上报。
     */
    public void setPushTokenToTIM() {
        // Covers both null and empty strings, so a failed or missing vendor registration reports
        // nothing.
        if (TextUtils.isEmpty(thirdPushToken)) {
            Utils.LogDD(TAG, "setPushTokenToTIM: no token");
            return;
        }
        long businessId;
        // Brands are tested in this order and the first match wins. A device that passes both the
        // Xiaomi check and a later one is reported with the Xiaomi business id.
        if (BrandUtil.isBrandXiaoMi()) {
            businessId = ThirdPartyKey.XM_PUSH_BUZID;
        } else if (BrandUtil.isBrandHuawei()) {
            businessId = ThirdPartyKey.HW_PUSH_BUZID;
        } else if (MzSystemUtils.isBrandMeizu(ImApplicaion.INSTANCE)) {
            businessId = ThirdPartyKey.MZ_PUSH_BUZID;
        } else if (BrandUtil.isBrandVivo()) {
            businessId = ThirdPartyKey.VIVO_PUSH_BUZID;
        } else if (BrandUtil.isBrandOppo()) {
            businessId = ThirdPartyKey.OPPO_PUSH_BUZID;
        } else {
            Utils.LogDD(TAG, "setPushTokenToTIM: unsupported brand");
            return;
        }
        // The outcome is only logged. A failed report is not retried here, so the next call to
        // setPushTokenToTIM is the next attempt.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(businessId, thirdPushToken), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Utils.LogDD(TAG, "setOfflinePushConfig success");
            }

            @Override
            public void onError(int code, String desc) {
                Utils.LogDD(TAG, "setOfflinePushConfig failed, code = " + code + ", desc = " + desc);
            }
        });
    }
}
