/*
 * Handles the OPPO push registration callback. On a success code the registration id is stored and
 * reported through the same manager the other brands use; any other code is only logged. It also
 * creates the notification channel with id tuikit.
 */
package com.melnenia.im.imconfig.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.MelleMex.Utils.Utils;
import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * OPPO 推送注册回调：注册成功的 regId 交给 ThirdPushTokenMgr 上报；另建通知渠道。
 */
public class OPPOPushImpl implements ICallBackResultService {
    private static final String TAG = "TPushIM";

    @Override
    public void onRegister(int responseCode, String registerId) {
        Utils.LogDD(TAG, "oppo onRegister code = " + responseCode + ", regId = " + registerId);
        // Only responseCode 0 counts as success. A failed registration leaves any earlier stored
        // token untouched and reports nothing.
        if (responseCode == 0) {
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerId);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }
    }

    /**
     * Android 8.0 起通知必须属于某个渠道。
     */
    public void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Default importance. Creating a channel whose id already exists does not add a second
        // one, so this can run on every start.
        NotificationChannel channel = new NotificationChannel("tuikit", "消息通知", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Skipped when getSystemService returns null, instead of throwing.
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }
}
