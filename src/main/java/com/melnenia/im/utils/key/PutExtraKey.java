/*
 * Constant key strings for passing values between screens, grouped by feature: the other user's
 * profile, message kinds, SMS verification modes, reports, likes, burn-after-read media, wallet
 * and VIP outcomes. A sender and a receiver only match when both use the same constant. The values
 * are all distinct, so two entries put side by side never overwrite each other.
 */
package com.melnenia.im.utils.key;

public interface PutExtraKey {
    public static final String BROWSE_RECORD = "brownRecord";//浏览记录


    //传递对方用户id
    public static final String PERSON_USER_ID = "personUserId";
    //传递对方用户性别
    public static final String PERSON_USER_ID_SEX = "personUserIdSex";
    //传递对方用户备注
    public static final String PERSON_USER_ID_REMAKE = "personUserIdRemake";
    //动态id
    public static final String TRENDS_ID = "trendsId";

    /**
     * Four distinct strings for message kinds; the code here does not decide which of them are
     * keys and which are values.
     */
    public static final String MESSAGE_TYPE = "messageType";
    public static final String MESSAGE_TYPE_SYSTEM = "messageTypeSystem";
    public static final String MESSAGE_TYPE_APPLY = "messageTypeApply";
    public static final String MESSAGE_TYPE_INTERACT = "messageTypeInteract";

    public static final String SMS_PHONE = "smsPhone";
    public static final String SMS_PHONE_PASS = "smsPhonePass";
    /**
     * Report keys: the reported user id and dynamic id, plus REPORT_VALUES and three variants for
     * dynamic, profile and chat feedback.
     */
    public static final String REPORT_USERID = "reportUserId";
    public static final String REPORT_TRENDSID = "reportTrendsId";
    public static final String REPORT_VALUES = "reportValues";
    public static final String REPORT_VALUES_DYNAMIC = "reportValuesDynamic"; // 动态反馈
    public static final String REPORT_VALUES_PERSON = "reportValuesPerson"; // 个人页反馈
    public static final String REPORT_VALUES_CHAT = "reportValuesChat"; // 聊天页反馈

    public static final String LIKE_TYPE = "likeType";//我喜欢的不喜欢的
    public static final String LIKE_ME_TYPE = "likeMe";
    public static final String MINE_LIKE_TYPE = "myLike";
    //注册登录短信验证方式
    public static final String TYPE_SMS_VERIFY = "typesmsVerify";

    /**
     * BIND_ALI_ACCOUNT shares the typesmsVerify prefix of these mode strings, even though its name
     * does not.
     */
    public static final String TYPE_SMS_VERIFY_REGIST = "typesmsVerifyRegist";//注册
    public static final String TYPE_SMS_VERIFY_FORGET = "typesmsVerifyForget";//忘记密码
    public static final String TYPE_SMS_VERIFY_MODIFY = "typesmsVerifyModify";//修改登录密码
    public static final String BIND_ALI_ACCOUNT = "typesmsVerifyBindAli";//绑定ali账户

    public static final String TO_UPLOAD = "toUpLoad";//草稿跳转发布

    public static final String DATA_REFRESH_ON_RECEIVE = "dataRefreshonReceive";

    //是否含有评论
    public final static String IS_COMMENT = "isComment";
    public final static String IS_BURN_AFTER_READ = "isBurnAfterRead";
    public final static String BURN_AFTER_ID = "burnAfterId";
    public final static String BURN_AFTER_START = "burnAfterStart";
    public final static String BLACK_LIST = "blackList";

    /**
     * Keys for a picture or video link, its id, the message being viewed and a count of seconds.
     */
    public final static String PIC_VIDEO_URL = "picVideoUrl";
    public final static String PIC_VIDEO_ID = "picVideoId";
    public final static String PIC_LOOK_MESSAGE_ID = "picLookMessageId";
    public final static String PIC_LOOK_SECONES = "picLookSecones";

    /**
     * These values are upper case and equal to their constant names, unlike the camelCase values
     * above; only the string itself matters for matching.
     */
    public static final String  DRAW_BACK_SUCCESS = "DRAW_BACK_SUCCESS";
    public static final String  WALLET_TYPE = "WALLET_TYPE";

    public static final String  VIP_BUY_SUCCESS = "VIP_BUY_SUCCESS";
    public static final String  INVITE_CODE = "INVITE_CODE";//邀请码
}
