/*
 * Counts started activities to tell when the whole app enters or leaves the foreground. Going from
 * 0 to 1 counts as coming to the foreground, and going from 1 to 0 as going to the background. The
 * callback must be registered before any activity starts, because the counter begins at zero and a
 * missed start would throw the count off.
 */
package com.melnenia.im.imconfig.thirdpush.onlinebackground;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.MelleMex.Utils.Utils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * 前后台监听：回到前台时清除通知并告知 IM（不再走离线推送）；进入后台时告知 IM 当前未读数，
 * 此后的消息走离线推送。
 */
public class StatisticActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "TPushIM";

    /**
     * The number of activities started minus those stopped. Only the transitions through zero
     * trigger any work.
     */
    private int foregroundActivities = 0;

    /**
     * Shared by both push state calls. Success is silent, and failures are only logged.
     */
    private final V2TIMCallback logCallback = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
            Utils.LogDD(TAG, "offline push state failed, code = " + code + ", desc = " + desc);
        }
    };

    @Override
    public void onActivityStarted(Activity activity) {
        foregroundActivities++;
        // Only the first started activity acts. When moving between screens, the new one starts
        // before the old one stops, so the count goes 1, 2, 1 and nothing is sent.
        if (foregroundActivities != 1) {
            return;
        }
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Clears every notification this app posted, including offline push ones, as soon as
            // the app is visible again.
            manager.cancelAll();
        }
        // Skipped when no user is logged in, so the offline push manager is not called before
        // login.
        if (V2TIMManager.getInstance().getLoginUser() != null) {
            V2TIMManager.getOfflinePushManager().doForeground(logCallback);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        foregroundActivities--;
        if (foregroundActivities == 0 && V2TIMManager.getInstance().getLoginUser() != null) {
            // The current unread total goes with the background call, and a count of 0 is sent as
            // it is.
            int unread = V2TIMManager.getConversationManager().getTotalUnreadMessageCount();
            V2TIMManager.getOfflinePushManager().doBackground(unread, logCallback);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
