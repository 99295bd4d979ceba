/*
 * Collects device and network details: build and locale values, telephony identifiers, the
 * device's IPv4 address, the Wi-Fi MAC address and current network, and the last GPS fix, plus a
 * shortcut to the app's settings page. The telephony, IP and MAC lookups catch failures and
 * usually return an empty string or the fixed value 02:00:00:00:00:00 instead of throwing. The MAC
 * lookup picks one of three helpers by Android version. A lazily created shared instance is
 * exposed through getInstance.
 */
package com.MelleMex.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * @描述:以下获取： 设备唯一ID. Mac地址 ，需要添加权限：     <uses-permission android:name="android.permission.ACCESS_WIFI_STATE" />
 * @以下获取： 定位信息
 * uses-permission android:name="android.permission.ACCESS_FINE_LOCATION" />
 * <uses-permission android:name="android.permission.ACCESS_WIFI_STATE" />
 * <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />
 * <uses-permission android:name="android.permission.READ_PHONE_STATE" />
 * @以下获取： 获取网络信息（获取网络信息，如联网类型，是否wifi，获取接入点名称，获取wifi强度）
 * <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />
 * <uses-permission android:name="android.permission.ACCESS_WIFI_STATE" />
 */
public class SystemUtil {
    /**
     * The JVM creates INSTANCE when the holder class is first initialised, which happens on the
     * first getInstance call.
     */
    private static class SystemUtilHoler {
        private static SystemUtil INSTANCE = new SystemUtil();
    }

    public static SystemUtil getInstance() {
        return SystemUtilHoler.INSTANCE;
    }

    /**
     * 获取当前设备的系统版本号
     */
    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 设备名
     */
    public String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 设备产品
     */
    public String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机的语言
     */
    public String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取支持的语言 列表
     */
    public Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    /**
     * 需要：android.permission.READ_PHONE_STATE 权限
     * 获取系统唯一标识 IMEI imei和 subscriberId 任意获取一个，就可以作为系统的唯一码（同一个系统IMSI不变）。
     * imei 仅用于GSM， MEID or ESN 用于CDMA系统。
     * IMEI 15  IMSI 15
     *
     * @param slotId  Integer.valueOf(buildClass.getDeclaredField("PHONE_COUNT").get(null).toString());
     */
    @SuppressLint("MissingPermission")
    public String getIMEI(Context context, int slotId) {
        // Starting empty makes a failed lookup return "" rather than null.
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            // getImei(int) is found by reflection at run time, so where that method is absent
            // getMethod throws and "" is returned; invoke itself may still return null.
            Method m = telephonyManager.getClass().getMethod("getImei", int.class);

            imei = (String) m.invoke(telephonyManager, slotId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imei;
    }

    /**
     * 需要：android.permission.READ_PHONE_STATE 权限
     * 获取固件序列
     * ICCID:15 ASCII
     */
    @SuppressLint("MissingPermission")
    public String getICCID(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String ICCID = tm.getSimSerialNumber();
            // A null serial becomes "", and any exception, such as a missing permission, also
            // gives "".
            return ICCID != null ? ICCID : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 需要：android.permission.READ_PHONE_STATE 权限
     * 获取 IMSI imei和 subscriberId 任意获取一个，就可以作为系统的唯一码（同一个系统IMSI不变）。
     * IMEI 15  IMSI 15
     */
    @SuppressLint("MissingPermission")
    public String getIMSI(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String mIMSI = telephonyManager.getSubscriberId();
            // A null subscriber ID becomes "", so callers get "" both when there is no SIM data
            // and when the lookup fails.
            return (mIMSI != null) ? mIMSI : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取 IP地址
     */
    public String getIP() {
        InetAddress ia = null;
        boolean found = false;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            // The found checks stop both loops at the first match, which leaves ia on that
            // address.
            while (en.hasMoreElements() && !found) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements() && !found) {
                    ia = enumIpAddr.nextElement();
                    if (ia.isSiteLocalAddress() && !ia.isLoopbackAddress() && ia.getHostAddress().indexOf(":") == -1) {
                        found = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // found is needed because ia holds the last address checked even when none matched.
        return (found && ia != null) ? ia.getHostAddress() : "";
    }

    /**
     * @return String
     * @Title: Mac地址
     * @Description: 获取mac地址
     * @需要获取 Android 系统的版本号
     */
    public String getMacAddress(Context context) {
        String mac = "";
        // The three branches cover every API level, so exactly one helper supplies the result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //Android 6.0 以下
            mac = getMacDefault(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            //Android 6.0 - Android 7.0
            mac = getMacAddress();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0 以上
            mac = getMacFromHardware();
        }
        return mac;
    }

    /**
     * 辅助类或getMacAddress使用
     */
    private String getMacDefault(Context context) {
        // This fixed value is returned when there is no context or no WifiManager.
        String mac = "02:00:00:00:00:00";
        if (context == null) {
            return mac;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return mac;
        }
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
        }
        // A missing connection info, including when getConnectionInfo threw above, returns null
        // rather than the fixed value.
        if (info == null) {
            return null;
        }
        mac = info.getMacAddress();
        // Upper-casing gives the same format as getMacFromHardware; for example,
        // "ab:cd:ef:01:23:45" becomes "AB:CD:EF:01:23:45".
        if (!Utils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    /**
     * 辅助类或getMacAddress使用
     */
    private String getMacAddress() {
        String macSerial;
        // Only the first line of the wlan0 address file is read, and the reader is closed
        // automatically. An empty file makes readLine return null.
        try (BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")))) {
            macSerial = reader.readLine();
        } catch (IOException ex) {
            // 赋予默认值
            ex.printStackTrace();
            macSerial = "02:00:00:00:00:00";
        }
        return macSerial;
    }

    /**
     * 辅助类或getMacAddress使用
     */
    private String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 is used. If none exists, the loop ends and the
                // fixed value is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                // An interface without a hardware address gives "" rather than the fixed value.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits followed by a colon; for
                    // example, bytes 0x0A and 0x1B give "0A:1B:", and negative bytes still print
                    // as two digits.
                    res1.append(String.format("%02X:", b));
                }

                // This guard covers an empty byte array, where there is no trailing colon to
                // remove.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    /**
     * 获取wifi mac
     */
    public String getWifiMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The BSSID is the MAC address of the access point the device is connected to, not this
        // device's own address.
        return wifiInfo.getBSSID();
    }

    /**
     * 获取wifi name
     */
    public String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The platform returns the SSID as it stores it, which is often wrapped in double quotes,
        // so callers may need to strip them.
        return wifiInfo.getSSID();
    }

    /**
     * 跳转到app设置页面
     */
    public void toSettingPage(Activity mActivity) {
        Intent mIntent = new Intent();
        String packageName = mActivity.getPackageName();
        // The package: URI makes the settings screen open on this app's own details page.
        Uri uri = Uri.parse("package:" + packageName);
        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        mActivity.startActivity(mIntent.setData(uri));
    }

    /**
     * 加权限上后获取 定位信息
     */
    @SuppressLint("MissingPermission")
    public Location getLocation(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);

        // Only the cached last GPS fix is read and no updates are requested, so this returns null
        // when no GPS fix is available.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location;
    }
}
