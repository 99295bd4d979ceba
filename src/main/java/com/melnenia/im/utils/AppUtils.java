/*
 * Static helpers for a main-thread check, notification permission and its settings screen, the app
 * version name, a yyyy-MM-dd date comparison, and a click throttle whose only state is one shared
 * timestamp.
 */
package com.melnenia.im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.MelleMex.Utils.SystemUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppUtils {

    /**
     * 两次点击的最短间隔(毫秒)
     */
    private static final long ONCLICK_SPACE = 1000;
    /**
     * Time of the last accepted click, shared by all callers; it starts at zero, so the first
     * click is always accepted.
     */
    private static long lastClickTime;

    public static boolean isMainThread() {
        // myLooper() is null on a thread without a looper, so such threads count as not main.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 通知栏权限是否开启
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 去开启通知：8.0 起直接到本应用的通知设置，之前到应用详情页
     */
    public static void toPushSetting(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the app's own notification settings screen opens directly, and it needs
            // the package extra to know which app to show.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
        } else {
            SystemUtil.getInstance().toSettingPage(activity);
        }
    }

    public static String getVersionName(Context context) {
        try {
            // Any failure, such as the package not being found, yields an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 比较日期(yyyy-MM-dd)，结束日期不早于开始日期时返回 true
     */
    public static boolean compare(String start, String end) throws ParseException {
        // A new formatter on every call, since SimpleDateFormat is not thread-safe; text that
        // fails to parse throws ParseException to the caller, and equal dates return true because
        // neither is before the other.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return !format.parse(end).before(format.parse(start));
    }

    /**
     * 防重复点击：距上次点击不足 1 秒返回 true(本次点击不处理)
     */
    public static synchronized boolean onclickBusyness(Context context) {
        long now = System.currentTimeMillis();
        // A rejected click leaves lastClickTime alone: after a click accepted at 5000 ms, calls at
        // 5600 and 5900 return true, and one at 6000 returns false and becomes the new reference.
        if (now - lastClickTime < ONCLICK_SPACE) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
