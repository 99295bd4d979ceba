/*
 * Holds the server endpoint URLs for the app's HTTP calls as public static strings. A base,
 * httpUrl, joins the domainUrl and member string resources read through ImApplicaion.INSTANCE, and
 * each other field appends a relative path to it, so LOGIN is that base followed by
 * user/user/login. All values are computed once, when the class is first loaded, so
 * ImApplicaion.INSTANCE must already be set by then or class loading fails. The fields are not
 * final, and reassigning httpUrl later leaves every URL already built from it unchanged.
 */
package com.melnenia.im.http;

import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;

public class HttpUrl {

    /**
     * Paths appended below have no leading slash, so any separator between host, member segment
     * and path has to come from the two resource strings.
     */
    public static String httpUrl = ImApplicaion.INSTANCE.getResources().getString(R.string.domainUrl) + ImApplicaion.INSTANCE.getResources().getString(R.string.member);
    /**
     * 用户注册：
     */
    public static String CHECK_USER = httpUrl + "user/user/registered-check";
    /**
     * The registration SMS sits under the sms segment, while the check above and the submit below
     * sit under user/user.
     */
    public static String REGIST_SMS = httpUrl + "sms/registered";
    public static String REGIST = httpUrl + "user/user/registered";


    /**
     * 忘记密码：
     */
    public static String FORGET_SMS = httpUrl + "sms/forget-password-code";
    /**
     * Password reset spans three paths: two SMS steps under sms and the final update under user/,
     * not user/user as with registration and login.
     */
    public static String FORGET_SMS_VERIFY = httpUrl + "sms/forget-password-validation";
    public static String FORGET_SMS_UPDATE = httpUrl + "user/forget-password";

    /**
     * 修改手机号：
     */
    public static String MODIFY_PHONE_GETCODE = httpUrl + "sms/change-phone-code";
    /**
     * Same layout as password reset: code request and validation under sms, then the change itself
     * at user/change-phone.
     */
    public static String MODIFY_PHONE_CHECK = httpUrl + "sms/change-phone-validation";
    public static String MODIFY_PHONE = httpUrl + "user/change-phone";

    /**
     * 登陆注销
     */
    public static String LOGIN = httpUrl + "user/user/login";
    public static String LOGOUT = httpUrl + "user/user/logout";


    /**
     * 注册完善信息
     */
    public static String SELETE_SEX = httpUrl + "user/user/select-gender";
    /**
     * The invite-code endpoints share the user/user/ prefix and differ only in the query, apply
     * and commit suffix.
     */
    public static String INVITE_QUERY = httpUrl + "user/user/query-invite-code";
    public static String INVITE_APPLY = httpUrl + "user/user/apply-invite-code";
    public static String INVITE_CONMIT = httpUrl + "user/user/commit-invite-code";

    public static String AREA_LIST = httpUrl + "region/list";   //region/list 地区列表

    /**
     * 完善个人信息
     */
    public static String PERFECT_INFO = httpUrl + "sys/user/perfect-information";
    /**
     * PERFECT_INFO above is under sys/user and this one under user/user; both end in
     * perfect-information, so check the prefix before swapping them.
     */
    public static String PERFECT_COMMIT = httpUrl + "user/user/perfect-information";

    public static String USER_INFO = httpUrl + "user/user/info";

    /**
     * 轮播图、
     */
    public static String BANNER = httpUrl + "trends/banner";

    /**
     * A single generic upload path; album uploads use photo/my/upload instead.
     */
    public static String FILE_UPLOAD = httpUrl + "file/upload";

    /**
     * 动态
     */
    public static String DYNAMIC_TO_RELEASE = httpUrl + "trends/publish"; //trends/publish  发布动态   post
    /**
     * The trends group mixes prefixes: its blacklist entry below points at user/blacklist, not at
     * a trends path.
     */
    public static String DYNAMIC_QUERY = httpUrl + "trends/list";   // trends/list 动态列表
    public static String DUNAMIC_GIVE_LIKE = httpUrl + "trends/give-like"; //trends/give-like 动态点赞
    public static String DUNAMIC_CONMENT_SETTING = httpUrl + "trends/comment-setting";  //trends/comment-setting 动态评论功能设置
    public static String DUNAMIC_DELETE = httpUrl + "trends/delete"; //trends/delete 动态删除
    public static String DUNAMIC_BLACK_LIST = httpUrl + "user/blacklist"; //拉黑

    public static String DYNAMIC_DETAIL = httpUrl + "trends/info"; //trends/info 动态详情
    /**
     * Comment list, like list and comment posting all sit under trends, with give-like/list nested
     * beneath the give-like path used for liking.
     */
    public static String DYNAMIC_MESSAGE = httpUrl + "trends/look/comment"; //动态留言列表
    public static String DYNAMIC_THUMBS_UP = httpUrl + "trends/give-like/list";  //点赞列表
    public static String DYNAMIC_COMMENT_ADD = httpUrl + "trends/comment"; //评论
    /**
     * 首页
     */
    public static String LOCATION_REPORT = httpUrl + "user/user/location-report";
    public static String NEAR_PEOPLE = httpUrl + "nearby/list";

    /**
     * LIKE is the bare like path; LIKE_ME and ME_LIKE below use the separate like-me and my-like
     * paths.
     */
    public static String LIKE = httpUrl + "like";
    public static String PERSONAL_APPLY_LOOK = httpUrl + "nearby/apply-look";
    public static String PERSONAL_DATA = httpUrl + "nearby/personal-data";
    public static String PERSONAL_SET_REMAKE = httpUrl + "nearby/personal-data/settings";

    public static String PERSONAL_CHAT_CREATE = httpUrl + "chat/private/create";
    public static String PERSONAL_CHAT_UNLOCK = httpUrl + "chat/private/unlock";

    public static String USER_REPORT = httpUrl + "user/report";
    public static String USER_REPORT_TYPE = httpUrl + "user/report/cause-list";
    /**
     * user/blacklist appears here with a relationship suffix and, without one, as
     * DUNAMIC_BLACK_LIST; BLACK_LIST below is a different path under my/.
     */
    public static String USERR_BLACK_SHIP = httpUrl + "user/blacklist/relationship";

    public static String ADD_READ_PERSON = httpUrl + "user/look/personal-data/report";
    public static String ALBUM_QUERY = httpUrl + "photo/list";   //根据用户id查询相册接口
    public static String ALBUM_LOOK_REPORT = httpUrl + "photo/view/report";
    /**
     * 消息页面
     */
    public static String MESSAGE_OVERVIEW = httpUrl + "message/overview";
    public static String MESSAGE_LIST = httpUrl + "message/list";
    public static String MESSAGE_READ = httpUrl + "message/read/report";
    public static String MESSAGE_APPLY_STATUS = httpUrl + "message/apply/status/edit";
    public static String Message_PICTURE_LOOK = httpUrl + "message/picture/view";

    /**
     * 个人信息
     */
    public static String MINE_PERSONAL_INFO = httpUrl + "my/personal/information";

    public static String MINE_ALBUM = httpUrl + "photo/my/list";
    public static String MINE_ALBUM_UPLOAD = httpUrl + "photo/my/upload";
    public static String MINE_ALBUM_MODIFY = httpUrl + "photo/my/edit";
    public static String MINE_ALBUM_DELETE = httpUrl + "photo/my/del";

    public static String ID_CARD = httpUrl + "authentication/ocr-id-card";
    /**
     * FACE_TOKEN and FACE_VERIFY pair real-name/token with real-name/result; REAL_FACE_CHECK and
     * FACE_CHECK_STATUS below use other authentication paths.
     */
    public static String FACE_TOKEN = httpUrl + "authentication/real-name/token";
    public static String FACE_VERIFY = httpUrl + "authentication/real-name/result";

    public static String MODIFY_SELF_INFO = httpUrl + "my/change/perfect-information";
    /**
     * Though grouped with the password fields, this path is user/change-phone/verify-password,
     * under the change-phone resource; the login password change is the next field.
     */
    public static String MODIFY_USER_PWD = httpUrl + "user/change-phone/verify-password";
    public static String MODIFY_USER_LOGIN_PWD = httpUrl + "user/change-password";

    public static String LIKE_ME = httpUrl + "like-me";
    public static String ME_LIKE = httpUrl + "my-like";
    public static String BROWSE_RERCORD = httpUrl + "my/browse/records";

    public static String BLACK_LIST = httpUrl + "my/blacklist";
    public static String REAL_FACE_CHECK = httpUrl + "authentication/reality-auth";
    public static String FACE_CHECK_STATUS = httpUrl + "authentication/status";
    public static String PEOPLE_GOD_AESSTATION = httpUrl + "authentication/god-auth";
    public static String INVITE_FRIEND = httpUrl + "invite/overview";

    /**
     * 隐私设置
     */
    public static String PRIVACY_SETTING_MODIFY = httpUrl + "my/privacy-setting/change";
    public static String PRIVACY_SETTING_INFO = httpUrl + "my/privacy-setting/info";

    public static String VIP_INTRODUCE = httpUrl + "vip/introduce";
    public static String VIP_BUY = httpUrl + "vip/buy";

    /**
     * Recharge packages and the recharge call share account/recharge; CLOSE_ORDER in the order
     * group is also built on account/recharge, not on place/.
     */
    public static String WALLET_COMBO = httpUrl + "account/recharge/combo";
    public static String ACCOUNT_RECHARGE = httpUrl + "account/recharge";

    public static String WALLET_RECORD = httpUrl + "account/order/view";
    public static String WALLET_INFO = httpUrl + "account/info";
    public static String CRASH_OUT_INFO = httpUrl + "account/withdraw/config";
    public static String BIND_ALI_ACCOUNT = httpUrl + "account/withdraw/bind";

    /**
     * The SMS code for withdrawal binding is under sms/withdraw/bind, beside the
     * account/withdraw/bind path above.
     */
    public static String GET_CODE_BIND = httpUrl + "sms/withdraw/bind";
    public static String ACCOUNT_WITHDRAW = httpUrl + "account/withdraw";


    /**
     * 订单
     */
    public static String ORDER_CLASSIFY = httpUrl + "place/category";
    public static String CLOSE_ORDER = httpUrl + "account/recharge/close";
    public static String ISSUE_PLACE_ORDER = httpUrl + "place/publish";
    public static String PAY_ISSUE_ORDEER = httpUrl + "pay/place/order";

    /**
     * The order endpoints form two parallel sets, place/ and receipt/order/, as with place/list
     * here and receipt/order/list below.
     */
    public static String PLACE_ORDER_LIST = httpUrl + "place/list";
    public static String MY_PLACE_ORDER_LIST = httpUrl + "place/my";
    public static String ENROLL_LIST = httpUrl + "place/registration-situation";
    public static String RECRIPT_LIST = httpUrl + "receipt/order/list";

    public static String PAY_RECEIVR_ORDER = httpUrl + "pay/receipt/order";
    public static String RECEIPT_ORDER_APPLY = httpUrl + "receipt/order/apply";
    public static String MY_ENROLL_LIST = httpUrl + "receipt/order/my/list";

    public static String PLACE_ORDER_DETAIL = httpUrl + "place/info";

    public static String MARK_USER = httpUrl + "place/mark-registration";
    public static String CONFIRM_USER = httpUrl + "place/registration-confirm";
    /**
     * The two cancel-reason lists use different paths: place/cancel-order/list, and
     * place/wait-exec/apply-refund/list, which sits beside CANCEL_ORDER_WAIT_FINISH.
     */
    public static String CANCEL_ORDER_REASON1 = httpUrl + "place/cancel-order/list";
    public static String CANCEL_ORDER_REASON2 = httpUrl + "place/wait-exec/apply-refund/list";
    public static String CANCEL_ORDER_WAIT_FINISH = httpUrl + "place/wait-exec/apply-refund";
    public static String CANCEL_ORDER = httpUrl + "place/cancel-order";

    public static String DELETE_PLACE_ORDER = httpUrl + "place/del-order";
    public static String CONFIRM_COMPLETE = httpUrl + "place/receipt-finish";
    public static String APPLY_REFUND1 = httpUrl + "place/apply-refund";
    /**
     * APPLY_REFUND1 and its reasons are under place/, while the refund and reasons further below
     * are under receipt/order/refund.
     */
    public static String APPLY_RDFUND_REASON1 = httpUrl + "place/apply-refund/list";

    public static String CANCEL_ENROLL = httpUrl + "receipt/order/cancel";
    public static String CANCEL_ENROLL_REASON = httpUrl + "receipt/order/cancel/reason";
    public static String DETELE_ENROLL = httpUrl + "receipt/order/delete";
    public static String APPLY_REFUND_ENROL_REASON = httpUrl + "receipt/order/refund/reason";
    public static String APPLY_REFUND_ENROL = httpUrl + "receipt/order/refund";

    public static String RECEIPT_ORDER_DETAIL = httpUrl + "receipt/order/detail";

    public static String CHAT_ORDER_QUERY = httpUrl + "chat/order/query";

    public static String ORDER_STATE_COUNT = httpUrl + "place/status-count";
    /**
     * Counterpart of ORDER_STATE_COUNT on the receipt/order side: receipt/order/my/count instead
     * of place/status-count.
     */
    public static String ORDER_STATE_COUNT1 = httpUrl + "receipt/order/my/count";
    public static String DELETE_ACCOUNT_RECORD = httpUrl + "account/order/del";


    public static String ISSUE_DEFAULT_PRICE = httpUrl + "place/price/range";
    public static String DISPUTE_DETAIL = httpUrl + "place/dispute/info";

    /**
     * Card lookup and binding sit under card/, separate from the account/withdraw/bind path above.
     */
    public static String GET_CARD_NAME = httpUrl + "card/info";
    public static String ACCOUNT_BIND_BANK_CARD = httpUrl + "card/bind";

    public static String USER_PUSH_EVALUATE = httpUrl + "appraise/publish";
    public static String GET_EVALUATE_DETAIL = httpUrl + "appraise/getAppraise";

    public static String MESSAGE_PUSH_QUERY = httpUrl + "message/config/query";
    public static String MESSAGE_PUSH_UPDATE = httpUrl + "message/config/edit";

    /**
     * The 1 and 2 suffixes pair up: 1 uses the reward paths and 2 the coin paths, for both the
     * scale query and the exchange itself.
     */
    public static String QUERY_WALLET_EXCHANGE1 = httpUrl + "account/convert/reward/scale";
    public static String QUERY_WALLET_EXCHANGE2 = httpUrl + "account/convert/coin/scale";
    public static String COIN_EXCHANGE1 = httpUrl + "account/convert/reward";
    public static String COIN_EXCHANGE2 = httpUrl + "account/convert/coin";

    public static String GET_SHARE_CONFIG = httpUrl + "invite/friends";

    /**
     * IS_PLACE_ORDER goes to place/permission/check, while CHECK_ACCOUNT_OPEN goes to
     * app/function/switch, a path outside account/.
     */
    public static String IS_PLACE_ORDER = httpUrl+ "place/permission/check";
    public static String CHECK_ACCOUNT_OPEN = httpUrl+ "app/function/switch";

}
