package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the phone maker's push SDK device check (com.meizu.cloud.pushsdk.util.MzSystemUtils):
 * whether the device's brand or maker is that maker.
 */
public class MzSystemUtils {

    public static boolean isBrandMeizu(Context context) {
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
