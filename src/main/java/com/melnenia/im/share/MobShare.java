/*
 * Shares a web page to a third-party platform chosen by name through ShareSDK: it builds the share
 * parameters, looks up the platform and calls share.
 */
package com.melnenia.im.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class MobShare {


    /*
     * 方法描述：分享网页到指定的第三方平台
     * @param  platname  String类型,平台名称
     * @param  title  String类型,标题
     * @param  text  String类型，文本信息
     * @param  imgurl  String类型，图标地址
     * @param  url  String类型，用户点击跳转的地址
     **/

    public void shareWeChat(String platname, String title, String text, String imgurl, String url) {
        // Title, text, image address and target address come from the caller unchanged; only the
        // title link is fixed.
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title); //标题
        sp.setTitleUrl("http://sharesdk.cn"); // 标题的超链接
        sp.setText(text);   //文本信息
        sp.setImageUrl(imgurl);

        // SHARE_WEBPAGE shares the page given by setUrl as the target that users open.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(url); //跳转地址

        // platname is passed straight to ShareSDK.getPlatform, so it must match a platform name
        // the SDK knows.
        final Platform android = ShareSDK.getPlatform(platname);//分享的第三方平台或者平台

        android.share(sp);

        // 设置自定义的外部回调
        android.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }
            //取消
            @Override
            public void onCancel(Platform platform, int i) {

            }
            @Override
            public void onComplete(Platform platform, int i, HashMap hashMap) {

            }
        });
    }


}
