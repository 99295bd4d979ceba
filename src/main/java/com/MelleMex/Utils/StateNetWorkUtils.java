/*
 * Tracks connectivity by registering a broadcast receiver for connectivity changes and keeping the
 * latest state in the public isNetWorkConnected field. It shows a toast whenever neither Wi-Fi nor
 * mobile data is connected. registNetWorkReceive must be paired with unRegistNetWorkReceive on the
 * same context.
 */
package com.MelleMex.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * @描述:时时监听网络状态变化
 */
public class StateNetWorkUtils {
    /**
     * 网络已连接
     */
    public static final int MSG_NETWORK_STATE_CONNECTED = 0x888;
    /**
     * 网络未连接
     */
    public static final int MSG_NETWORK_STATE_NOT_CONNECTED = 0x999;
    private Context mContext;
    private boolean mReceiverRegistered = false;
    /**
     * This starts false and changes only when a connectivity broadcast arrives.
     */
    public boolean isNetWorkConnected = false;

    public StateNetWorkUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void registNetWorkReceive() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered on the stored context, so that context must still be alive
        // when unRegistNetWorkReceive is called.
        mContext.registerReceiver(networkReceicer, filter);
        mReceiverRegistered = true;
    }

    public void unRegistNetWorkReceive() {
        // The registered flag is cleared after unregistering, so a second call does nothing.
        if (mReceiverRegistered) {
            mContext.unregisterReceiver(networkReceicer);
            mReceiverRegistered = false;
        }
    }

    private BroadcastReceiver networkReceicer = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The service comes from the stored context, not from the context passed with the
            // broadcast.
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Either Wi-Fi or mobile being connected counts, and a null info counts as not
            // connected. For example, Wi-Fi off with no mobile network gives false and a toast.
            if ((wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) || (mobileNetworkInfo != null && mobileNetworkInfo.isConnected())) {
                isNetWorkConnected = true;
            } else {
                Utils.Toast("网络已断开", mContext);
                isNetWorkConnected = false;
            }
        }
    };

}
