/*
 * Exposes methods to a web page's JavaScript so the page can start WeChat sharing and open the
 * certification screen. Each share method first asks the application for the share configuration.
 * Only in that request's success callback does it build a MobShare and send the configured title,
 * text, picture and link. The failure callback does nothing. Because the share calls cast the
 * stored context, it must be an Activity.
 */
package com.melnenia.im.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.bean.ShareInfoBean;
import com.melnenia.im.share.MobShare;
import com.melnenia.im.ui.activity.certification.CertificationActivity;

/**
 * 交易H5页面交互对象
 */
public class PosJavascriptInterface {

    private static final String TAG = "TradingJavascriptInterface";

    /**
     * Set once at construction. Both share methods cast it to Activity, so a non-Activity context
     * throws ClassCastException there.
     */
    private Context mContext;

    public PosJavascriptInterface(Context context) {
        this.mContext = context;
    }

    /**
     * 微信
     * @param title
     * @param content
     * @param picUrl
     * @param link
     */
    @JavascriptInterface
    public void shareWX(String title, String content, String picUrl, String link) {
        ImApplicaion.INSTANCE.getShareConfig((Activity) mContext, new ShareInterface() {
            @Override
            public void success(ShareInfoBean shareInfo) {
                ShareInfoBean.DataBean dataBean = shareInfo.getData();
                // Wechat.NAME selects the chat-share platform. shareWXCircle differs only in
                // passing WechatMoments.NAME.
                new MobShare().shareWeChat(Wechat.NAME, dataBean.getTitle(), dataBean.getContent(), dataBean.getPic(), dataBean.getLink());
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * 朋友圈
     * @param title
     * @param content
     * @param picUrl
     * @param link
     */
    @JavascriptInterface
    public void shareWXCircle(String title, String content, String picUrl, String link) {
        ImApplicaion.INSTANCE.getShareConfig((Activity) mContext, new ShareInterface() {
            @Override
            public void success(ShareInfoBean shareInfo) {
                ShareInfoBean.DataBean dataBean = shareInfo.getData();
                new MobShare().shareWeChat(WechatMoments.NAME, dataBean.getTitle(), dataBean.getContent(), dataBean.getPic(), dataBean.getLink());
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * 实名认证
     */
    @JavascriptInterface
    public void goRealName(){
        // Starts the screen through the stored context with an explicit Intent and no extras.
        mContext.startActivity(new Intent(mContext, CertificationActivity.class));
    }

}
