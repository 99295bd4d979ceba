/*
 * Gets one location fix as a foreground service and saves it. onCreate puts the service in the
 * foreground. Each onStartCommand rebuilds the AMap client through InitLocation and starts it. The
 * listener writes longitude and latitude to the application's shared preferences and stops the
 * service, and onDestroy then releases the client; failed fixes are logged and also stop the
 * service.
 */
package com.melnenia.im.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import com.MelleMex.Utils.Utils;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.melnenia.im.base.ImApplicaion;

public class LocationService extends Service {

    private static final String TAG = "LocationService";
    /**
     * Created in InitLocation and released in two places: in InitLocation before a new client
     * replaces it, and in onDestroy.
     */
    private AMapLocationClient mLocationClient;


    /**
     * Binding is not supported; the service is only ever started.
     */
    @Override
    public IBinder onBind(Intent Intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Runs on every start request, so a second start while a fix is pending drops the old
        // client and begins again.
        InitLocation();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // 以前台服务运行，8.0及以上需先创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id "11" is reused in setChannelId below, and the two must match for the
            // notification to use this channel.
            final NotificationChannel channel = new NotificationChannel("11", "11", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            manager.createNotificationChannel(channel);


            final Notification notification = new Notification.Builder(this).setChannelId("11").build();

            // Notification id 1 keeps the service in the foreground while the fix is running.
            startForeground(1, notification);
        } else {
            // Below Android O no channel exists, so a bare Notification is enough for
            // startForeground.
            final Notification notification = new Notification();
            startForeground(1, notification);
        }
    }


    /**
     * The client calls this for each result; a success ends the service, so normally only one fix
     * is saved per start.
     */
    AMapLocationListener mAMapLocationListener = (aMapLocation) -> {


        // A null result returns without stopping the service, and the client is left running.
        if (null == aMapLocation) {

            return;
        }


        // Error code 0 means success. Any other code is logged, and the service stops as well.
        if (aMapLocation.getErrorCode() == 0) {


            //可在其中解析amapLocation获取相应内容。
            Utils.LogDD(TAG, "经度==" + aMapLocation.getLongitude() + "\n" +
                    "纬度==" + aMapLocation.getLatitude() + "\n" +
                    "国家==" + aMapLocation.getCountry() + "\n" +
                    "楼层==" + aMapLocation.getFloor());


            // Coordinates are saved as strings; for example, a longitude of 116.4 is stored as
            // "116.4", and readers must parse it back to a number.
            ImApplicaion.INSTANCE.spfUtils.setSpfString("longitude", "" + aMapLocation.getLongitude());

            ImApplicaion.INSTANCE.spfUtils.setSpfString("latitude", "" + aMapLocation.getLatitude());


            //定位成功. 关闭定位并停止服务。
            mLocationClient.stopLocation();


            // Stops through the application context; onDestroy then stops and destroys the client.
            ImApplicaion.INSTANCE.stopService(new Intent(ImApplicaion.INSTANCE, LocationService.class));


        } else {

            //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
            Utils.LogDD(TAG, "ErrorCode==" + aMapLocation.getErrorCode() + ",ErrorInfo=" + aMapLocation.getErrorInfo());

            ImApplicaion.INSTANCE.stopService(new Intent(ImApplicaion.INSTANCE, LocationService.class));

        }
    };



    /**
     * Builds a high-accuracy client with caching off that asks for the latest fix; the interval of
     * 60000 ms is one minute between fixes.
     */
    public void InitLocation() {


        //初始化client
        if (null != mLocationClient) {
            // Tearing down the previous client first keeps repeated starts from leaving two
            // clients that report to the same listener.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // The client is given the application context rather than the service itself.
        mLocationClient = new AMapLocationClient(getApplicationContext());

        //设置定位回调
        mLocationClient.setLocationListener(mAMapLocationListener);


        // 设置定位参数
        AMapLocationClientOption Options = new AMapLocationClientOption();


        /*设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。*/
        Options.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        /*设置获取最新的一次定位结果*/
        Options.setOnceLocationLatest(true);


        /*关闭缓存机制*/
        Options.setLocationCacheEnable(false);


        /*设置定位时间间隔*/
        Options.setInterval(60000);


        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(Options);



        // Stopping before starting makes the call a clean restart even if this client were already
        // locating.
        mLocationClient.stopLocation();


        //启动定位
        mLocationClient.startLocation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The client is null if no start command ever reached InitLocation.
        if (null != mLocationClient) {

            mLocationClient.stopLocation();

            mLocationClient.onDestroy();
        }
    }


}
