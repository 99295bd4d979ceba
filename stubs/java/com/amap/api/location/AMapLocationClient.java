package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the location SDK's client (com.amap.api.location.AMapLocationClient), which needs a
 * device and a location service. Its fixes come from the location setting, read at each fix from
 * system properties (defaults in brackets):
 * amap.location.latitude (39.908722), amap.location.longitude (116.397499),
 * amap.location.city (北京市), amap.location.address (北京市东城区东长安街), amap.location.country (中国).
 * A latitude or longitude that is not a number gives a fix with error code 1.
 * Fixes are reported on the main looper: one, or one every interval until stopLocation().
 */
public class AMapLocationClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnce()) {
                started = false;
            } else {
                main.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(fromSetting());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            main.post(report);
        }
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation fromSetting() {
        AMapLocation location = new AMapLocation("setting");
        try {
            location.setLatitude(Double.parseDouble(System.getProperty("amap.location.latitude", "39.908722")));
            location.setLongitude(Double.parseDouble(System.getProperty("amap.location.longitude", "116.397499")));
        } catch (NumberFormatException e) {
            location.setErrorCode(1);
            location.setErrorInfo("定位设置无效: " + e.getMessage());
            return location;
        }
        location.setCity(System.getProperty("amap.location.city", "北京市"));
        location.setAddress(System.getProperty("amap.location.address", "北京市东城区东长安街"));
        location.setCountry(System.getProperty("amap.location.country", "中国"));
        return location;
    }
}
