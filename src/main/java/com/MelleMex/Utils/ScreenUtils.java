/*
 * Singleton screen helpers that return the activity's default display and convert dp to pixels.
 */
package com.MelleMex.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.Display;

/**
 * 屏幕相关
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static ScreenUtils getInstance() {
        return ScreenUtilsHolder.INSTANCE;
    }

    private static class ScreenUtilsHolder {
        private static final ScreenUtils INSTANCE = new ScreenUtils();
    }

    /**
     * 默认屏幕
     */
    public Display DefaultDisplay(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay();
    }

    /**
     * dp 转 px，四舍五入
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values. For example, 10 dp at density 2.75 is
        // 27.5 + 0.5 = 28.0, which gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
