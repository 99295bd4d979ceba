/*
 * Drives IM login and logout through TUIKit and moves the user between the login, main and
 * offline-message screens. getInstance stores the passed Activity in a static field that the
 * single shared instance reads, so callbacks act on whichever activity last called getInstance.
 * loginTUIKit binds the user id as the push account, logs in, saves id and signature to shared
 * preferences on success, then either follows an offline-message intent or opens MainActivity.
 * logout optionally logs out of IM, clears the stored credentials and returns to LoginActivity.
 */
package com.melnenia.im.imconfig.utils;

import android.app.Activity;
import android.content.Intent;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.imconfig.thirdpush.offline.OfflineMessageDispatcher;
import com.melnenia.im.ui.activity.LoginActivity;
import com.melnenia.im.ui.activity.MainActivity;
import com.melnenia.im.utils.key.SpfKey;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

public class MothodTUIKit implements SpfKey {

    private static final String TAG = "ImMothod";

    /**
     * Overwritten by every getInstance call; the login callbacks read it when they run, not when
     * login started.
     */
    private static Activity activity;

    /**
     * Callers pass their current activity here before loginTUIKit or logout, since both start
     * screens from and finish that activity.
     */
    public static MothodTUIKit getInstance(Activity context) {
        activity = context;
        return ImMothodHodler.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is created on first access to getInstance, and class initialisation
     * makes that creation happen once.
     */
    private static class ImMothodHodler {
        private static MothodTUIKit INSTANCE = new MothodTUIKit();
    }


    /**
     * 登录TUIKit
     */
    public void loginTUIKit(String ImUserId, String ImUserSign, boolean IsLoginPage) {
        // The push account is bound before the login result is known, so it happens even when
        // login fails.
        MothodThirdPush.getInstance().setAccounts(ImUserId);
        TUIKit.login(ImUserId, ImUserSign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Utils.LogDD(TAG, "data==" + data);
                Utils.Toast("TUIKit登录成功");
                // Id and signature are saved only on success.
                ImApplicaion.INSTANCE.spfUtils.setSpfString("userId", ImUserId);
                ImApplicaion.INSTANCE.spfUtils.setSpfString("userIdSign", ImUserSign);

                // Only outside the login page is the launching intent checked for an offline
                // message; if one is parsed, the app jumps to it and skips MainActivity.
                if (!IsLoginPage) {
                    OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(activity.getIntent());
                    Utils.LogDD(TAG, "OfflineMessageBean==" + bean);
                    if (bean != null) {
                        OfflineMessageDispatcher.redirect(bean);
                        activity.finish();
                        return;
                    }
                }

                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Utils.LogDD(TAG, "module==" + module);
                Utils.LogDD(TAG, "errCode==" + errCode);
                Utils.LogDD(TAG, "errMsg==" + errMsg);
                // On failure the current screen stays open and nothing is retried.
                Utils.Toast("TUIKit登录失败");
            }
        });
    }

    /**
     * 退出登录，IsLocal 为 false 时同时登出 IM
     */
    public void logout(boolean IsLocal) {
        // With IsLocal true the IM logout is skipped; the local clearing below runs in both cases.
        if (!IsLocal) {
            // The logout is asynchronous, so the preferences are cleared and LoginActivity opened
            // without waiting for its result.
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object o) {
                    Utils.LogDD(TAG, "登出成功");
                }

                @Override
                public void onError(String errModule, int errCode, String errMsg) {
                    Utils.LogDD(TAG, "登出失败");
                    Utils.LogDD(TAG, "module==" + errModule);
                    Utils.LogDD(TAG, "errCode==" + errCode);
                    Utils.LogDD(TAG, "errMsg==" + errMsg);
                }
            });
        }

        ImApplicaion.INSTANCE.spfUtils.setSpfString("loginName", "");
        ImApplicaion.INSTANCE.spfUtils.setSpfString("loginPass", "");
        ImApplicaion.INSTANCE.spfUtils.setSpfString("loginToken", "");
        ImApplicaion.INSTANCE.spfUtils.setSpfLong("loginTime", 1L);
        ImApplicaion.INSTANCE.spfUtils.setSpfString("userId", "");
        ImApplicaion.INSTANCE.spfUtils.setSpfString("userIdSign", "");

        Utils.LogDD(TAG, "" + activity);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
