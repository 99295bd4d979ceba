/*
 * Singleton that paints the status bar a solid colour, darkened by a black overlay of the given
 * strength.
 */
package com.MelleMex.StatusBar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static StatusBarUtil getInstance() {
        return StatusBarUtilHolder.INSTANCE;
    }

    private static class StatusBarUtilHolder {
        private static final StatusBarUtil INSTANCE = new StatusBarUtil();
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色值
     * @param alpha 叠加在颜色上的黑色透明度 0~255，0 即原色
     */
    public void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // Translucent status is cleared and system-bar drawing is enabled, otherwise
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Each channel is scaled by 1 - alpha/255 and rounded. For example, red 200 with alpha 51
        // gives a = 0.8, and 200 × 0.8 + 0.5 = 160.5, so 160. Color.rgb makes the result fully
        // opaque.
        float a = 1 - alpha / 255f;
        window.setStatusBarColor(Color.rgb((int) (Color.red(color) * a + 0.5), (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5)));
    }
}
