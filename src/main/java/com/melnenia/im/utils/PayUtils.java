/*
 * Starts a WeChat payment for an order issued by the server. When WeChat is installed and new
 * enough, it fills a PayReq from the order's fields and sends it through the supplied IWXAPI from
 * a background AsyncTask. If WeChat is missing or too old, or the order is null, it returns
 * without sending or reporting anything.
 */
package com.melnenia.im.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.melnenia.im.bean.OrderInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class PayUtils {

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    private Activity activity;

    private static final int SDK_PAY_FLAG = 1;

    public PayUtils(IWXAPI api, Activity activity) {
        this.activity = activity;
        this.api = api;
    }

    public void payByWechat(OrderInfoBean.DataBean.WxOrderInfoBean wxPayEntity) {
        // 570425345 为微信支持支付的最低 SDK 版本
        boolean isPaySupported = api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
        if (isPaySupported && wxPayEntity != null) {

            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    PayReq req = new PayReq();
                    // The app id comes from this class's constant; every other field, including
                    // sign, is copied unchanged from the order.
                    req.appId = WECHAT_APP_ID;
                    req.partnerId = wxPayEntity.getPartnerId();
                    req.prepayId = wxPayEntity.getPrepayId();
                    req.packageValue = wxPayEntity.getPackageValue();
                    req.nonceStr = wxPayEntity.getNonceStr();
                    req.timeStamp = wxPayEntity.getTimeStamp();
                    req.sign = wxPayEntity.getSign();
                    api.sendReq(req);
                    return null;
                }
            }.execute();
        }
    }
}
