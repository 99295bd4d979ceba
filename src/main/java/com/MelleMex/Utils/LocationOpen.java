/*
 * Checks whether location services are on and, when they are off, shows a dialog whose confirm
 * button opens the system location settings. checkLocation returns at once and does not wait for
 * the user's choice, so false means that the dialog was shown.
 */
package com.MelleMex.Utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.R;

public class LocationOpen {
    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的，未开启时弹窗引导去设置
     *
     * @return true 表示开启
     */
    public static boolean checkLocation(final Context context) {
        // Below Android 6.0 no check is made and location is reported as on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (isLocationEnable(context)) {
            return true;
        }
        // The dialog title, message and button labels all come from string resources, so wording
        // changes belong in the resources.
        new AlertDialog(context).setTitle(context.getResources().getString(R.string.hint))
                .setShowMsg(context.getResources().getString(R.string.toLocationOpen))
                .setCacelButton(context.getResources().getString(R.string.cacel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setConfirmButton(context.getResources().getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm only opens the settings screen, and nothing rechecks the state
                        // when the user comes back.
                        setLocationService(context);
                    }
                }).show();
        return false;
    }

    /**
     * 直接调用系统的设置界面
     */
    private static void setLocationService(Context context) {
        // ACTION_LOCATION_SOURCE_SETTINGS opens the system screen where location providers are
        // switched on.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     *
     * @return true 表示开启
     */
    private static final boolean isLocationEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 获取GPS信息
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // If either the network provider or GPS is on, location counts as enabled. For example,
        // network on with GPS off still gives true.
        return network || gps;
    }
}
