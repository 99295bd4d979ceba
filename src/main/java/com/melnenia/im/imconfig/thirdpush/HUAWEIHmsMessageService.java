/*
 * Receives push token refreshes from the Huawei push service, then stores and reports each one
 * right away. A static helper sets the launcher icon badge through the Huawei launcher's content
 * provider. That call needs the launcher activity's class name, which is taken from the package's
 * launch intent.
 */
package com.melnenia.im.imconfig.thirdpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.MelleMex.Utils.Utils;
import com.huawei.hms.push.HmsMessageService;
import com.melnenia.im.imconfig.utils.BrandUtil;

/**
 * 华为推送服务：新 token 交给 ThirdPushTokenMgr 上报；桌面角标显示未读数。
 */
public class HUAWEIHmsMessageService extends HmsMessageService {
    private static final String TAG = "TPushIM";

    @Override
    public void onNewToken(String token) {
        Utils.LogDD(TAG, "huawei onNewToken: " + token);
        // Stores before reporting, because setPushTokenToTIM reads the stored token rather than
        // taking it as an argument.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    /**
     * 华为桌面的应用角标，其他品牌不处理。
     */
    public static void updateBadge(Context context, int number) {
        if (!BrandUtil.isBrandHuawei()) {
            return;
        }
        try {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Without a launchable activity there is no class name to send, so the badge is left
            // alone.
            if (launch == null || launch.getComponent() == null) {
                return;
            }
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", launch.getComponent().getClassName());
            extra.putInt("badgenumber", number);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
        } catch (Exception e) {
            Utils.LogDD(TAG, "huawei badge failed: " + e);
        }
    }
}
