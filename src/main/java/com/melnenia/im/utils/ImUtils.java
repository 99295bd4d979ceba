/*
 * Static helpers shared by the app's screens: input checks for the profile and login forms, small
 * string formatters, launching the image picker, the login screen and an in-app web page, and
 * loading images with Glide. Several helpers read the current user's values through
 * ImApplicaion.INSTANCE.spfUtils, so they depend on the application object existing and on those
 * preference keys having been written earlier. The protocol shortcuts all go through toH5Page,
 * which configures H5Activity through static setters before starting it, so the last values set
 * are the ones used for the next launch.
 */
package com.melnenia.im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.MelleMex.H5.H5Activity;
import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.interfaces.PosJavascriptInterface;
import com.melnenia.im.ui.activity.LoginActivity;
import com.melnenia.im.views.GlideCircleTransform;
import com.melnenia.im.views.GlideRoundTransform;

import java.math.BigDecimal;
import java.util.List;

public class ImUtils {

    //校资料名字
    public static boolean checkNickName(String str) {
        // Accepts 2 to 10 characters inclusive; null or empty input fails before the length is
        // read.
        return !Utils.isEmpty(str) && str.length() >= 2 && str.length() <= 10;
    }

    //校登录账号
    public static boolean checkLoginName(String str) {
        // The empty check runs first, so substring(0, 1) never sees an empty string; "10000000000"
        // passes, while a 10-character value or one starting with "2" fails.
        return !Utils.isEmpty(str) && str.substring(0, 1).equals("1") && str.length() == 11;
    }

    //校提交的密码
    public static boolean checkLoginPass(String str) {
        // Only the length is checked, 6 to 20 inclusive; the characters themselves are not.
        return !Utils.isEmpty(str) && str.length() >= 6 && str.length() <= 20;
    }

    //假如是取出来做好时间单位 如：８:00
    public static String DateStrFormat(int hornStr) {
        // Pads single digits to two characters: 8 gives "08", while 12 stays "12".
        return hornStr < 10 ? "0" + hornStr : String.valueOf(hornStr);
    }

    public static void toGetPicSingle(Activity mContext) {
        //调用单选方法，请求码为 17，返回结果在 Activity 的 onActivityResult 里处理
        ImageSelector.builder().useCamera(false).setSingle(true).canPreview(false).start(mContext, 17);
    }

    public static void toGetPic(Activity mContext, int photoNo) {

        // photoNo is the number of pictures already chosen: 3 gives a limit of 6, and values
        // outside 0 to 8 keep the limit at 9.
        int maxNo = 9;
        if (photoNo >= 0 && photoNo < 9)
            maxNo = 9 - photoNo;
        //调用多选方法，请求码为 17，返回结果在 Activity 的 onActivityResult 里处理
        ImageSelector.builder().useCamera(false).setSingle(false).setMaxSelectCount(maxNo).canPreview(false).start(mContext, 17);
    }

    public static String getStrSex(int dynamicUserId, int sex) {
        // The current user always gets the "me" string whatever the sex; otherwise the sex key
        // picks "she" or "he", and any other key yields an empty string.
        if (isOneself(dynamicUserId))
            return ImApplicaion.INSTANCE.getResources().getString(R.string.me);

        return sex == Sex.WOMAN.sexKey ? ImApplicaion.INSTANCE.getResources().getString(R.string.she) : sex == Sex.MAN.sexKey ? ImApplicaion.INSTANCE.getResources().getString(R.string.he) : "";
    }

    /**
     * 获取渠道名称
     */
    public static String getChannel(Context context) {
        try {
            // Reads the APP_CHANNEL entry from the application's manifest meta-data; if the
            // package is not found, the trace is printed and "" is returned.
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("APP_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 封装的退出选择
     */
    public static void outSelete(Activity mActiviy) {
        ImApplicaion.INSTANCE.alertDialog(mActiviy)
                .setTitle(mActiviy.getResources().getString(R.string.alerdailogTitle))
                .setShowMsg(mActiviy.getResources().getString(R.string.sexSeleteOutHint))
                .setLeftButton(mActiviy.getResources().getString(R.string.sexSeleteOutHintOut),
                        onclik -> {
                            // The left button opens LoginActivity and finishes the calling
                            // activity; the right button is given no listener.
                            mActiviy.startActivity(new Intent(mActiviy, LoginActivity.class));
                            mActiviy.finish();
                        }).setRightButton(mActiviy.getResources().getString(R.string.cacel), null).show();
    }

    public static String getPerfectPhone() {
        // A phone number saved during registration takes priority; otherwise the stored login name
        // is returned.
        String phone = ImApplicaion.INSTANCE.spfUtils.getSpfString("registCacheName");
        return (Utils.isEmpty(phone)) ? ImApplicaion.INSTANCE.spfUtils.getSpfString("loginName") : phone;
    }


    public static String strEmpty(String str) {
        // Values that Utils.isEmpty rejects are shown as the literal "无".
        return Utils.isEmpty(str) ? "无" : str;
    }

    public static String strArray(List<String> strs, String str) {

        // A null or empty list gives "" before any joining.
        if (strs == null || strs.size() == 0)
            return "";
        String nowStr = "";
        for (int i = 0; i < strs.size(); i++) {
            // The separator follows every element except the last: ["a", "b", "c"] with "," gives
            // "a,b,c".
            nowStr += strs.get(i) + (i == strs.size() - 1 ? "" : str);
        }
        return nowStr;
    }


    public static int labelGodReality(int sex, boolean isGod, boolean reality) {
        // The god flag wins over reality; within either branch, only the woman key picks the
        // female label and any other key gets the male one. 0 means no label.
        return isGod ? (sex == Sex.WOMAN.sexKey ? R.mipmap.label_goddess : R.mipmap.label_godman) : reality ? (sex == Sex.WOMAN.sexKey ? R.mipmap.label_reality_woman : R.mipmap.label_reality_man) : 0;
    }

    public static boolean isOneself(int userId) {
        // Compares the id's decimal text with the stored "userId" string, so 42 matches only a
        // stored "42".
        return (userId + "").equals(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
    }


    public static void toH5PageShar(Activity activity, String href) {
        // The JavaScript bridge is registered under the name "share" before the page opens; the
        // rest of the launch is the same as in toH5Page.
        H5Activity.setJavascriptInterface(new PosJavascriptInterface(activity), "share");
        toH5Page(activity, href);
    }

    public static void toH5Page(Activity activity, String href) {
        // A null or empty URL shows a toast and starts nothing.
        if (Utils.isEmpty(href)) {
            Utils.Toast(activity.getResources().getString(R.string.putExtraNull), activity);
            return;
        }

        H5Activity.setUrl(href);
        if (href.indexOf("mp.weixin.qq.com") != -1)   //假如是公众号 置空
            H5Activity.setTitle("");
        H5Activity.setLayout(R.layout.layout_h5_page);
        H5Activity.setDatabaseEnabled(true);

        Intent webView = new Intent(activity, H5Activity.class);
        activity.startActivity(webView);
    }

    /**
     * 加载图片 target : 自定义 1 圆形  2 角圆
     **/
    public static void loadImage(Context mContext, ImageView oldI, Object img, int target) {
        // Only the local that matches the runtime type of img gets a value. An Integer of -1
        // counts as no source, because -1 is the "absent" marker, and any other type also returns
        // without loading.
        Bitmap bitmap = img instanceof Bitmap ? (Bitmap) img : null;
        String stringUrl = img instanceof String ? (String) img : null;
        int intUrl = img instanceof Integer ? (int) img : -1;

        if (bitmap == null && stringUrl == null && -1 == intUrl)
            return;   //没有可用的图像来源时不加载
        // Target 1 adds a circle transform, 2 a rounded-corner transform, and any other value
        // plain center crop; all three use the album_bg placeholder.
        RequestOptions options = (target == 1) ? new RequestOptions().centerCrop().placeholder(R.mipmap.album_bg)
                .transform(new GlideCircleTransform(mContext)) : (target == 2) ?
                new RequestOptions().centerCrop().placeholder(R.mipmap.album_bg).transform(new GlideRoundTransform(mContext)) :
                new RequestOptions().centerCrop().placeholder(R.mipmap.album_bg);
        if (bitmap != null) {
            // Glide is bound to the application object rather than mContext, so the request
            // follows the application's lifecycle; mContext is only passed to the transforms.
            Glide.with(ImApplicaion.INSTANCE).load(bitmap).apply(options).into(oldI);   //Bitmap

        } else if (stringUrl != null) {
            Glide.with(ImApplicaion.INSTANCE).load(stringUrl).apply(options).into(oldI);   //String

        } else if (-1 != intUrl) {
            Glide.with(ImApplicaion.INSTANCE).load(intUrl).apply(options).into(oldI);    //Int
        }
    }

    public static void toUserProtocol(Activity mActivity) {
        // Each protocol URL is the h5DomainUrl string with that page's path string appended.
        toH5Page(mActivity, mActivity.getResources().getString(R.string.h5DomainUrl) + mActivity.getResources().getString(R.string.userProtocol));
    }

    public static void toPrivacyProtocol(Activity mActivity) {
        toH5Page(mActivity, mActivity.getResources().getString(R.string.h5DomainUrl) + mActivity.getResources().getString(R.string.privacyProtocol));
    }

    public static void toPlatformUsage(Activity mActivity) {
        toH5Page(mActivity, mActivity.getResources().getString(R.string.h5DomainUrl) + mActivity.getResources().getString(R.string.platformUsage));
    }

    public static void toIssueUsage(Activity mActivity) {
        toH5Page(mActivity, "http://h5.shop.example/OrderProtocol");
    }

    /**
     * 分转元，获取页面显示的金额
     */
    public static String getRightMoney(String str) {
        // Treats str as an amount in fen and divides it by 100 exactly: "1234" gives "12.34", and
        // "100" gives "1.0" because the result passes through double. A non-numeric string throws
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(str).divide(new BigDecimal(100));
        return String.valueOf(bigDecimal.doubleValue());
    }

}
