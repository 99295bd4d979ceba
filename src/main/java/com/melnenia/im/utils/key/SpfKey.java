/*
 * Constant key strings for stored user state: identity, login credentials and time, values cached
 * during first registration, last location, an entered invite code and several one-off flags.
 * Reading and writing must use the same constant. If a value here changes, entries saved under the
 * old string are no longer found.
 */
package com.melnenia.im.utils.key;

public interface SpfKey {
    public static final String USER_ID = "userId";
    public static final String USER_ID_SIGN = "userIdSign";
    public static final String IS_PERFECT = "isPerfect";
    public static final String USER_PHONE = "userPhone";
    public static final String USER_INFO = "userInfo";
    public static final String LOGIN_TIME = "loginTime";
    public static final String LOGIN_TOKEN = "loginToken";
    public static final String LOGIN_NAME = "loginName";
    public static final String LOGIN_PASS = "loginPass";
    //第一次注册时缓存
    public static final String REGIST_CACHE_SEX = "registCacheSex";
    public static final String REGIST_CACHE_NAME = "registCacheName";
    public static final String REGIST_CACHE_PASS = "registCachePass";

    public static final String TO_RELEASE_SUCCESS = "toReleaseSuccess";//发布动态成功跳转动态首页

    public static final String LOCATION_LATITUDE = "latitude";//纬度
    public static final String LOCATION_LONGITUDE = "longitude";//经度

    /**
     * Its string differs from PutExtraKey.INVITE_CODE, so the two are separate keys.
     */
    public static final String INVIITE_CODE = "INVIITE_CODE"; //填入的邀请码、


    public static final String PERSON_BLACK = "personBlack";//个人页是否拉黑了他

    public static final String ONCLICK_BUSYNESS = "onclickBusyness";//新闻消息页 点击推荐商家页

    public static final String PRIVACY = "Privacy";//是否阅读隐私协议

}
