package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * Stand-in for the chat UI kit's toast helper; callable from any thread.
 */
public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        MAIN.post(() -> {
            Context context = TUIKit.getAppContext();
            if (context == null) {
                // TUIKit.init has not run yet (it waits for the privacy consent).
                Log.w("ToastUtil", message);
                return;
            }
            Toast.makeText(context, message, duration).show();
        });
    }
}
