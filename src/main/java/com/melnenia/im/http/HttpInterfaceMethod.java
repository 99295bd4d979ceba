/*
 * Builds and sends the app's server requests: each endpoint method packs its arguments into a
 * query string or a map, serializes the map to JSON, and passes URL, headers, body and the
 * HttpInterface callback to HttpRequest.NetworkRequset. Callers get the shared object through
 * getInstance and a configured HttpRequest through Instance, then call one endpoint method with
 * that request. Headers come from GetAuthorization, which adds the saved login token only when
 * asked. Many calls also read the saved user id or login name from ImApplicaion's preference
 * store, so those values must already be stored. IsNetSuccess turns the result code a callback
 * receives into a yes or no and can trigger a logout.
 */
package com.melnenia.im.http;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.MelleMex.Http.HttpInterface;
import com.MelleMex.Http.HttpMode;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Http.HttpType;
import com.MelleMex.Utils.MD5Util;
import com.MelleMex.Utils.Utils;
import com.google.gson.Gson;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.utils.key.SpfKey;
import com.evdeto.GsonCustom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no per-request state: every endpoint method builds its URL, map and headers as locals, and
 * the only shared data it reads lives in ImApplicaion's preference store, so one instance can
 * serve all screens.
 */
public class HttpInterfaceMethod implements SpfKey {

    /**
     * Returns the single object made by the holder class; the holder class is initialised, and the
     * object created, on the first call, and JVM class initialisation guarantees that creation
     * happens once even if several threads call at the same moment.
     */
    public static HttpInterfaceMethod getInstance() {
        return HttpInterfaceMethodHoler.INSTANCE;
    }

    /**
     * Creates a new HttpRequest on every call, set for JSON bodies, with logging on, the OKHTTP
     * mode and its dialog switched off; none of the endpoint methods build one, so a caller gets
     * one here and passes it in.
     */
    public HttpRequest Instance(Context context) {
        HttpRequest request = new HttpRequest(context, "application/json");
        request.SetLog(true);
        request.SetHttpMode(HttpMode.OKHTTP);
        request.SetDialog(false);
        return request;
    }

    private static final String TAG = "HttpRequest";
    public String keyRasPublic = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9927Qoj4mdEU/NOVwM5P8hztC\n"
            + "HywIe+yw5NtKMf7Ap420EAc7Jli1cYPuFpHtOBJrXNZ3y6XJuMkHI/nakF51FDNl\n"
            + "CTeRHtC6xMUsGAUy1ZahkKv9n+M2u5oFxYXI0yxPLfK6FWpGvmcFjKv31a6p4IDE\n"
            + "5fGSnFfuu+DOK6jjgwIDAQAB";

    /**
     * Holds the single instance so that it is built lazily when getInstance first touches this
     * nested class, not when HttpInterfaceMethod itself is loaded.
     */
    private static class HttpInterfaceMethodHoler {
        private static HttpInterfaceMethod INSTANCE = new HttpInterfaceMethod();
    }

    /**
     * 网络请求结果状态判断
     */
    public boolean IsNetSuccess(Context context, String code) {
        // A code that Utils.isEmpty reports as empty fails before any comparison. Only the exact
        // string 000000 counts as success. The code 100002 also returns false, but first calls
        // ImBaseActivity.logout on the activity that Utils.scanForActivity finds from the context,
        // passing false. Every other code returns false with no side effect.
        if (Utils.isEmpty(code)) {
            return false;
        } else if ("000000".equals(code)) {
            return true;
        } else if ("100002".equals(code)) {
            ImBaseActivity.logout(Utils.scanForActivity(context), false);
            return false;
        } else {
            return false;
        }
    }

    /**
     * 获取请求头
     */
    public Map<String, String> GetAuthorization(boolean needAurhorization) {
        // Returns a new map on each call, so a caller may add entries without touching other
        // requests. With needAurhorization true, the Authorization header carries the string saved
        // under loginToken. Example: GetAuthorization(false) gives exactly two entries,
        // versionName 1.31 and source android.
        Map<String, String> map = new HashMap<String, String>();
        if (needAurhorization)
            map.put("Authorization", ImApplicaion.INSTANCE.spfUtils.getSpfString("loginToken"));
        // The same literal 1.31 appears as appVersion in the login body; the two are separate
        // strings, so changing one leaves the other as it is.
        map.put("versionName", "1.31");
        map.put("source", "android");
        return map;
    }

    /**
     * 请求体编码，目前原样返回
     */
    private synchronized String bodyEncode(String jsonStr) {
        // Returns its input unchanged. Because the method is synchronized on the shared instance,
        // concurrent callers pass through it one at a time. The dunami and dunamic methods that
        // hand raw JSON to NetworkRequset therefore send the same bytes they would send through
        // it.
        return jsonStr;
    }

    /**
     * 手机号注册校验
     */
    public void checkUser(HttpRequest httpRequest, String phone, HttpInterface httpInterface) {
        // The phone is appended as given after ?phone=, and GetAuthorization(false) means the
        // request carries only the version and source headers, with no login token.
        String url = HttpUrl.CHECK_USER + "?phone=" + phone;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(false), null, httpInterface);
    }

    /**
     * 手机号注册短信发送
     */
    public void regsitSms(HttpRequest httpRequest, String phone, HttpInterface httpInterface) {
        // Sends the one-key JSON object with phone, without a token, to REGIST_SMS.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.REGIST_SMS, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * 注册
     */
    public void regist(HttpRequest httpRequest, String phone, String password, String smsCode, String inviteCode, HttpInterface httpInterface) {
        // registerSource is always the number 1 and invitePeople is always an empty string. The
        // password goes into the body only after MD5Util.codingUpperCase transforms it, and the
        // SMS code travels under the key random, not smsCode.
        Map<String, Object> map = new HashMap<>();
        map.put("invitePeople", "");
        map.put("phone", phone);
        map.put("password", MD5Util.getInstance().codingUpperCase(password));
        map.put("random", smsCode);
        map.put("registerSource", 1);
        map.put("inviteCode", inviteCode);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.REGIST, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * 忘记密码短信发送
     */
    public void forgetPassSms(HttpRequest httpRequest, String phone, HttpInterface httpInterface) {
        // Builds the same one-key phone body as regsitSms; only the endpoint differs.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.FORGET_SMS, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * 修改手机号短信发送
     */
    public void modidyMoblieSms(HttpRequest httpRequest, String phone, HttpInterface httpInterface) {
        // Adds the saved user id next to the phone, but the request still carries no Authorization
        // header, so the body's userId is the only place the account appears.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.MODIFY_PHONE_GETCODE, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * 忘记密码短信结果校验
     */
    public void forgetPassSmsVerify(HttpRequest httpRequest, String phone, String smsCode, HttpInterface httpInterface) {
        // Here the entered code travels under the key smsCode, whereas regist sends its code under
        // random.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.FORGET_SMS_VERIFY, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * 忘记密码设置新密码
     */
    public void forgetPassSmsUpdate(HttpRequest httpRequest, String phone, String password, HttpInterface httpInterface) {
        // The new password goes through the same MD5Util.codingUpperCase call that login and
        // regist use, so all three send the same form of a given password.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("newPassword", MD5Util.getInstance().codingUpperCase(password));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.FORGET_SMS_UPDATE, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * 登录
     */
    public void login(HttpRequest httpRequest, String phone, String password, String deviceMold, String deviceId, String appSystemVersion, String appSource, HttpInterface httpInterface) {
        // Builds a nine-key body: ip and deviceType are sent as empty strings, appVersion is the
        // literal 1.31, and the password is transformed before sending. This method stores nothing
        // from the reply. The loginToken, userId and loginName values that later calls read come
        // from the preference store.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", MD5Util.getInstance().codingUpperCase(password));
        map.put("ip", "");//app接口不需要传
        map.put("deviceType", "");//app接口不需要传
        map.put("deviceMold", deviceMold);
        map.put("deviceId", deviceId);
        map.put("appVersion", "1.31");
        map.put("appSystemVersion", appSystemVersion);
        map.put("appSource", appSource);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.LOGIN, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * 退出登录
     */
    public void logout(HttpRequest httpRequest, HttpInterface httpInterface) {
        // Posts a null body with the saved token in the header; no local value is cleared by this
        // method itself.
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.LOGOUT, GetAuthorization(true), null, httpInterface);
    }


    /**
     * 完善性别
     */
    public void seleteSex(HttpRequest httpRequest, String phone, int sex, HttpInterface httpInterface) {
        // The user is identified only by the phone in the body, and no token header is sent; the
        // sex value goes out under gender as a JSON number, exactly as passed.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("gender", sex);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.SELETE_SEX, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * GET keyed only by the phone in the query string, without a token.
     */
    public void inviteQuery(HttpRequest httpRequest, String phone, HttpInterface httpInterface) {
        String url = HttpUrl.INVITE_QUERY + "?phone=" + phone;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(false), null, httpInterface);
    }

    /**
     * 发送申请
     */
    public void inviteApply(HttpRequest httpRequest, int cityId, int provinceId, String phone, String referrerPhone, String source, HttpInterface httpInterface) {
        // cityId and provinceId are boxed ints and go out as JSON numbers, while phone,
        // referrerPhone and source go out as strings; no token is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("provinceId", provinceId);
        map.put("phone", phone);
        map.put("referrerPhone", referrerPhone);
        map.put("source", source);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.INVITE_APPLY, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * Sends phone and inviteCode as strings to INVITE_CONMIT without a token.
     */
    public void inviteCommit(HttpRequest httpRequest, String phone, String inviteCode, HttpInterface httpInterface) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("inviteCode", inviteCode);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.INVITE_CONMIT, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * parentCode is appended only for areaType 2 or 3; for other types it is ignored even if
     * given. Example: areaType 1 gives ?areaType=1, and areaType 2 with parentCode 110 gives
     * ?areaType=2&parentCode=110. String concatenation writes a null parentCode for type 2 or 3 as
     * the text null.
     */
    public void areaList(HttpRequest httpRequest, int areaType, String parentCode, HttpInterface httpInterface) {
        String url = HttpUrl.AREA_LIST + "?areaType=" + areaType;
        if (areaType == 2 || areaType == 3)
            url += "&parentCode=" + parentCode;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(false), null, httpInterface);
    }

    /**
     * Plain GET of PERFECT_INFO with no query parameters and no token header.
     */
    public void perfectInfo(HttpRequest httpRequest, HttpInterface httpInterface) {
        String url = HttpUrl.PERFECT_INFO;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(false), null, httpInterface);
    }

    /**
     * Sends the whole profile as one JSON object with a token. height goes out as stature,
     * birthDay as birthday and datingShow as datingShows. The lists become JSON arrays, and the
     * saved user id is added as userId.
     */
    public void perfectCommit(HttpRequest httpRequest, String phone, String portrait, String username, String birthDay, String height, String weight, List<Integer> residentCityIds, String profession, List<String> datingShow, List<String> expectObjects, List<String> selfLabel, String selfIntroduction, HttpInterface httpInterface) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("portrait", portrait);
        map.put("username", username);
        map.put("birthday", birthDay);
        map.put("stature", height);
        map.put("weight", weight);
        map.put("residentCityIds", residentCityIds);
        map.put("profession", profession);
        map.put("datingShows", datingShow);
        map.put("expectObjects", expectObjects);
        map.put("selfIntroduction", selfIntroduction);
        map.put("selfLabel", selfLabel);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.PERFECT_COMMIT, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }


    /**
     * Builds exactly the same fifteen-key body as perfectCommit and posts it to MODIFY_SELF_INFO
     * instead, so a change to the field list means editing both methods.
     */
    public void perfectMidify(HttpRequest httpRequest, String phone, String portrait, String username, String birthDay, String height, String weight, List<Integer> residentCityIds, String profession, List<String> datingShow, List<String> expectObjects, List<String> selfLabel, String selfIntroduction, HttpInterface httpInterface) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("portrait", portrait);
        map.put("username", username);
        map.put("birthday", birthDay);
        map.put("stature", height);
        map.put("weight", weight);
        map.put("residentCityIds", residentCityIds);
        map.put("profession", profession);
        map.put("datingShows", datingShow);
        map.put("expectObjects", expectObjects);
        map.put("selfIntroduction", selfIntroduction);
        map.put("selfLabel", selfLabel);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.MODIFY_SELF_INFO, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    /**
     * Asks for the logged-in user by the phone saved under loginName, not by id; the overload
     * below asks by a numeric userId instead.
     */
    public void userInfo(HttpRequest httpRequest, HttpInterface httpInterface) {
        String url = HttpUrl.USER_INFO + "?phone=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("loginName");
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    /**
     * Looks up any user by the int id given, with the token header; the saved id is not used here.
     */
    public void userInfo(HttpRequest httpRequest, int userId, HttpInterface httpInterface) {
        String url = HttpUrl.USER_INFO + "?userId=" + userId;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    /**
     * Token-only GET with no parameters.
     */
    public void banner(HttpRequest httpRequest, HttpInterface httpInterface) {
        httpRequest.NetworkRequset(HttpType.GET, HttpUrl.BANNER, GetAuthorization(true), null, httpInterface);
    }

    public void dynamicToRelease(HttpRequest httpRequest, String content, boolean hasComment, List<String> images, HttpInterface httpInterface) {
        // hasUserHidden is always false. images is sent only when the list has at least one entry,
        // so null and an empty list both leave the key out. The author is sent as loginUserId from
        // the preference store.
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("hasComment", hasComment);
        map.put("hasUserHidden", false);
        if (!(images == null || images.size() == 0)) {
            map.put("images", images);
        }
        map.put("loginUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.DYNAMIC_TO_RELEASE, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void dunamicQuery(HttpRequest httpRequest, int pageNum, int pageSize, int genderId, int regionId, int userId, HttpInterface httpInterface) {
        // -1 marks a numeric filter as not set: pageSize -1 becomes 10, and genderId, regionId or
        // userId of -1 leave their parameter out. Example: pageNum 2, pageSize -1, genderId 1,
        // regionId -1, userId -1 gives ?pageNum=2&pageSize=10&loginUserId=<saved id>&gender=1.
        String url = HttpUrl.DYNAMIC_QUERY + "?pageNum=" + pageNum;
        url += "&pageSize=" + (-1 == pageSize ? 10 : pageSize);
        url += "&loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        if (-1 != genderId)
            url += "&gender=" + genderId;
        if (-1 != regionId)
            url += "&regionId=" + regionId;
        if (-1 != userId) {
            url += "&userId=" + userId;
        }
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    /**
     * The liker is sent as userId, whereas the neighbouring trend calls name the saved id
     * loginUserId; the int trendsId goes out as a JSON number.
     */
    public void dunamicGiveLike(HttpRequest httpRequest, int trendsId, HttpInterface httpInterface) {
        Map<String, Object> map = new HashMap<>();
        map.put("trendsId", trendsId);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.DUNAMIC_GIVE_LIKE, GetAuthorization(true), GsonCustom.Instant().toJson(map), httpInterface);
    }

    /**
     * The body carries only the post id and loginUserId, with no setting value of its own, so the
     * call has no argument that says which state to set.
     */
    public void dunamiConmentSetting(HttpRequest httpRequest, int trendsId, HttpInterface httpInterface) {
        Map<String, Object> map = new HashMap<>();
        map.put("trendsId", trendsId);
        map.put("loginUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.DUNAMIC_CONMENT_SETTING, GetAuthorization(true), GsonCustom.Instant().toJson(map), httpInterface);
    }

    /**
     * Same two-key body as dunamiConmentSetting, posted to DUNAMIC_DELETE.
     */
    public void dunamiDelete(HttpRequest httpRequest, int trendsId, HttpInterface httpInterface) {
        Map<String, Object> map = new HashMap<>();
        map.put("trendsId", trendsId);
        map.put("loginUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.DUNAMIC_DELETE, GetAuthorization(true), GsonCustom.Instant().toJson(map), httpInterface);
    }

    /**
     * hasBlacklist, operationSource and targetUserId are forwarded as given, with the saved id as
     * userId; one endpoint takes both true and false for hasBlacklist.
     */
    public void dunamiBlack(HttpRequest httpRequest, boolean hasBlacklist, int operationSource, int targetUserId, HttpInterface httpInterface) {
        Map<String, Object> map = new HashMap<>();
        map.put("hasBlacklist", hasBlacklist);
        map.put("operationSource", operationSource);
        map.put("targetUserId", targetUserId);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.DUNAMIC_BLACK_LIST, GetAuthorization(true), GsonCustom.Instant().toJson(map), httpInterface);
    }

    public void dynamicDetail(HttpRequest httpRequest, int trendsId, HttpInterface httpInterface) {
        // Adds the saved id as loginUserId after the post id, so the reply is requested for the
        // current user.
        String url = HttpUrl.DYNAMIC_DETAIL + "?trendsId=" + trendsId;
        url += "&loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void dynamicMessage(HttpRequest httpRequest, int trendsId, HttpInterface httpInterface) {
        // Same query shape as dynamicDetail, sent to DYNAMIC_MESSAGE.
        String url = HttpUrl.DYNAMIC_MESSAGE + "?trendsId=" + trendsId;
        url += "&loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void dynamicThumbsUp(HttpRequest httpRequest, int trendsId, HttpInterface httpInterface) {
        // Unlike the detail and message queries, this one sends no loginUserId parameter, only the
        // post id.
        String url = HttpUrl.DYNAMIC_THUMBS_UP + "?trendsId=" + trendsId;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void dunamiCommentAdd(HttpRequest httpRequest, String content, int parentId, int trendsId, HttpInterface httpInterface) {
        // parentId -1 leaves the trendsCommentId key out; any other value is sent under
        // trendsCommentId. The post id is always sent as trendsId.
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("loginUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        if (-1 != parentId)
            map.put("trendsCommentId", parentId);
        map.put("trendsId", trendsId);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.DYNAMIC_COMMENT_ADD, GetAuthorization(true), GsonCustom.Instant().toJson(map), httpInterface);
    }

    public void locationReport(HttpRequest httpRequest, double latitude, double longitude, HttpInterface httpInterface) {
        // latitude and longitude are boxed Doubles and go out as JSON numbers, with the saved id
        // as userId.
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.LOCATION_REPORT, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void nearPeople(HttpRequest httpRequest, int jxType, int genderId, int regionId, int pageNumber, HttpInterface httpInterface) {
        // jxType is mapped, not forwarded: -1 omits hasOnLinePriority, 0 sends true and any other
        // value sends false. Example: jxType 0, genderId -1, regionId 5, pageNumber 1 gives
        // ?loginUserId=<saved id>&hasOnLinePriority=true&regionId=5&pageNumber=1&pageSize=10. The
        // paging key here is pageNumber, not pageNum, and the page size is fixed at 10.
        String url = HttpUrl.NEAR_PEOPLE + "?loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        if (-1 != jxType)
            url += "&hasOnLinePriority=" + (0 == jxType);
        if (-1 != genderId)
            url += "&gender=" + genderId;
        if (-1 != regionId)
            url += "&regionId=" + regionId;
        url += "&pageNumber=" + pageNumber;
        url += "&pageSize=" + "10";
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void like(HttpRequest httpRequest, int targetUserId, HttpInterface httpInterface) {
        // Sends the target as a number and the saved id as loginUserId.
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("loginUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.LIKE, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void personalApplyLook(HttpRequest httpRequest, int userId, String photoId, HttpInterface httpInterface) {
        // The photoId argument travels under the key picture as a string, while the int userId
        // goes out as a number.
        Map<String, Object> map = new HashMap<>();
        map.put("loginUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        map.put("picture", photoId);
        map.put("userId", userId);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.PERSONAL_APPLY_LOOK, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void personalData(HttpRequest httpRequest, int userId, HttpInterface httpInterface) {
        // Query has the viewed user's int id as userId and the saved id as loginUserId.
        String url = HttpUrl.PERSONAL_DATA + "?userId=" + userId;
        url += "&loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void upLoadRead(HttpRequest httpRequest, int userId, HttpInterface httpInterface) {
        // Posts the saved id and the int userId to ADD_READ_PERSON.
        Map<String, Object> map = new HashMap<>();
        map.put("loginUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        map.put("userId", userId);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.ADD_READ_PERSON, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void personalSetRemake(HttpRequest httpRequest, int userId, String remake, HttpInterface httpInterface) {
        // The remake argument is sent under the key remark.
        Map<String, Object> map = new HashMap<>();
        map.put("loginUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        map.put("remark", remake);
        map.put("userId", userId);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.PERSONAL_SET_REMAKE, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void personalChatCreate(HttpRequest httpRequest, int ownUserId, HttpInterface httpInterface) {
        // The ids are crossed over: the argument is sent as ownUserId and the saved id as
        // viewUserId.
        Map<String, Object> map = new HashMap<>();
        map.put("ownUserId", ownUserId);
        map.put("viewUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.PERSONAL_CHAT_CREATE, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void personalChatUnlock(HttpRequest httpRequest, int ownUserId, int unlockType, HttpInterface httpInterface) {
        // Same pair of ids as personalChatCreate, plus unlockType as a number.
        Map<String, Object> map = new HashMap<>();
        map.put("ownUserId", ownUserId);
        map.put("unlockType", unlockType);
        map.put("viewUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.PERSONAL_CHAT_UNLOCK, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void userReportType(HttpRequest httpRequest,int type,HttpInterface httpInterface) {
        // Query has only reportType, taken from the type argument.
        String url = HttpUrl.USER_REPORT_TYPE+"?reportType="+type;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void userReport(HttpRequest httpRequest,int targetUserId, int reportType, int causeId, String content, List<String> evidence, int trendsCommentId, int trendsId, HttpInterface httpInterface){
        // Each optional field is left out when it holds its empty marker: -1 for causeId,
        // trendsCommentId and trendsId; Utils.isEmpty for content; null or no entries for
        // evidence. evidence is not sent as a JSON array but as the result of ImUtils.strArray
        // with a comma. Example: a user report with causeId 3 and nothing else sends only
        // targetUserId, reportType, causeId and userId.
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", targetUserId);
        map.put("reportType",reportType);
        if (-1 != causeId)
            map.put("causeId", causeId);
        if(!Utils.isEmpty(content))
            map.put("content",content);
        if(!(evidence==null||evidence.size()==0))
            map.put("evidence", ImUtils.strArray(evidence,","));
        if (-1 != trendsCommentId)
            map.put("trendsCommentId", trendsCommentId);
        if (-1 != trendsId)
            map.put("trendsId", trendsId);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.USER_REPORT, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void userBlackShip(HttpRequest httpRequest, int targetUserId, HttpInterface httpInterface) {
        // Sends both the saved id and the target's id in the query.
        String url = HttpUrl.USERR_BLACK_SHIP + "?loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        url += "&targetUserId=" + targetUserId;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void albumQuery(HttpRequest httpRequest, int ownUserId, int pageNum, int pageSize, HttpInterface httpInterface) {
        // viewUserId is the saved id and ownUserId the argument; unlike most list calls here, the
        // caller chooses pageSize.
        String url = HttpUrl.ALBUM_QUERY + "?viewUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        url += "&ownUserId=" + ownUserId;
        url += "&pageNum=" + pageNum;
        url += "&pageSize=" + pageSize;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void albumLookReport(HttpRequest httpRequest, int ownUserId, int photoId, HttpInterface httpInterface) {
        // Sends which photo of which owner was viewed, with the saved id as viewUserId.
        Map<String, Object> map = new HashMap<>();
        map.put("ownUserId", ownUserId);
        map.put("photoId", photoId);
        map.put("viewUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.ALBUM_LOOK_REPORT, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void messageOverview(HttpRequest httpRequest, HttpInterface httpInterface) {
        // Token-only GET with no parameters.
        httpRequest.NetworkRequset(HttpType.GET, HttpUrl.MESSAGE_OVERVIEW, GetAuthorization(true), null, httpInterface);
    }

    public void messageList(HttpRequest httpRequest, int pageNum, int messageType, int messageSubType, HttpInterface httpInterface) {
        // pageSize is fixed at 10, messageType is always sent, and messageSubType -1 drops that
        // filter.
        String url = HttpUrl.MESSAGE_LIST + "?pageNum=" + pageNum;
        url += "&pageSize=" + "10";
        url += "&messageType=" + messageType;
        if (-1 != messageSubType)
            url += "&messageSubType=" + messageSubType;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void messageRead(HttpRequest httpRequest, int messageId, HttpInterface httpInterface) {
        // Body holds only messageId; the token header carries the identity.
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", messageId);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.MESSAGE_READ, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void messageApply(HttpRequest httpRequest, int status, int messageId, HttpInterface httpInterface) {
        // The status argument is sent as applyStatus next to messageId.
        Map<String, Object> map = new HashMap<>();
        map.put("applyStatus", status);
        map.put("messageId", messageId);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.MESSAGE_APPLY_STATUS, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void meessagePicLook(HttpRequest httpRequest, int messageId, HttpInterface httpInterface) {
        // One-key body with messageId, posted to Message_PICTURE_LOOK.
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", messageId);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.Message_PICTURE_LOOK, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void minePersonalInfo(HttpRequest httpRequest, HttpInterface httpInterface) {
        // Query has only the saved id as userId.
        String url = HttpUrl.MINE_PERSONAL_INFO + "?userId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void mineAlbum(HttpRequest httpRequest, int pageNum, int pageSize, HttpInterface httpInterface) {
        // No user id appears in the query; the Authorization header is the only identity sent, and
        // the caller picks pageSize.
        String url = HttpUrl.MINE_ALBUM + "?pageNum=" + pageNum;
        url += "&pageSize=" + pageSize;
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void mineAlbumUpload(HttpRequest httpRequest, boolean isBuring, String photoImg, int prviateType, HttpInterface httpInterface) {
        // isNeedPay is always false and price always 0. isBuring goes out as isBurnAfterRead and
        // prviateType as photoType; photoImg is passed through as given.
        Map<String, Object> map = new HashMap<>();
        map.put("isBurnAfterRead", isBuring);
        map.put("photoImg", photoImg);
        map.put("photoType", prviateType);
        map.put("isNeedPay", false);
        map.put("price", 0);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.MINE_ALBUM_UPLOAD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void mineAlbumModify(HttpRequest httpRequest, boolean isBuring, int photoId, HttpInterface httpInterface) {
        // Same fixed isNeedPay and price as mineAlbumUpload, but the photo is named by photoId
        // instead of its image.
        Map<String, Object> map = new HashMap<>();
        map.put("isBurnAfterRead", isBuring);
        map.put("photoId", photoId);
        map.put("isNeedPay", false);
        map.put("price", 0);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.MINE_ALBUM_MODIFY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void mineAlbumDelete(HttpRequest httpRequest, int photoId, HttpInterface httpInterface) {
        // One-key body with photoId.
        Map<String, Object> map = new HashMap<>();
        map.put("photoId", photoId);
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.MINE_ALBUM_DELETE, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void faceIDCard(HttpRequest httpRequest, byte[] idCardImg, HttpInterface httpInterface) {
        // The image bytes are Base64-encoded with NO_WRAP, so no line breaks end up inside the
        // JSON string value.
        Map<String, Object> map = new HashMap<>();
        map.put("image", Base64.encodeToString(idCardImg, Base64.NO_WRAP));
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.ID_CARD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void faceToken(HttpRequest httpRequest, String name, String idCard, HttpInterface httpInterface) {
        // Sends the name and card number as strings with the saved id.
        Map<String, Object> map = new HashMap<>();
        map.put("idCardName", name);
        map.put("idCardNumber", idCard);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.FACE_TOKEN, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void faceVerify(HttpRequest httpRequest, String bizToken, byte[] megLiveData, HttpInterface httpInterface) {
        // megLiveData bytes are Base64-encoded with NO_WRAP like faceIDCard, and bizToken is
        // passed through as given.
        Map<String, Object> map = new HashMap<>();
        map.put("bizToken", bizToken);
        map.put("megLiveData", Base64.encodeToString(megLiveData, Base64.NO_WRAP));
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.FACE_VERIFY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void likeMeData(HttpRequest httpRequest, int pageNum, int pageSize, HttpInterface httpInterface) {
        // Caller picks pageSize here; the saved id goes out as loginUserId.
        String url = HttpUrl.LIKE_ME + "?pageNum=" + pageNum;
        url += "&pageSize=" + pageSize;
        url += "&loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void mineLikeData(HttpRequest httpRequest, int pageNum, HttpInterface httpInterface) {
        // Same query as likeMeData but with the page size fixed at 10.
        String url = HttpUrl.ME_LIKE + "?pageNum=" + pageNum;
        url += "&pageSize=" + 10;
        url += "&loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void getBrowseRecord(HttpRequest httpRequest, int pageNum, HttpInterface httpInterface) {
        // This list names the saved id userId, not loginUserId, with a page size of 10.
        String url = HttpUrl.BROWSE_RERCORD + "?pageNum=" + pageNum;
        url += "&pageSize=" + 10;
        url += "&userId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void getBlackList(HttpRequest httpRequest, int pageNum, HttpInterface httpInterface) {
        // Same query shape as getBrowseRecord, sent to BLACK_LIST.
        String url = HttpUrl.BLACK_LIST + "?pageNum=" + pageNum;
        url += "&pageSize=" + 10;
        url += "&userId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void twoFaceCheck(HttpRequest httpRequest, String idCardFace, String actionFace, HttpInterface httpInterface) {
        // idCardFace goes out as frontFacePhoto and actionFace as faceImg, both as the strings
        // given.
        Map<String, Object> map = new HashMap<>();
        map.put("frontFacePhoto", idCardFace);
        map.put("faceImg", actionFace);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        httpRequest.NetworkRequset(HttpType.POST, HttpUrl.REAL_FACE_CHECK, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getFaceCheckStatus(HttpRequest request, HttpInterface httpInterface) {
        // Uses a POST whose body is only the saved user id, not a GET with a query.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        request.NetworkRequset(HttpType.POST, HttpUrl.FACE_CHECK_STATUS, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void toGodCheck(HttpRequest request, String videoUrl, HttpInterface httpInterface) {
        // Sends the video address and the saved id to PEOPLE_GOD_AESSTATION.
        Map<String, Object> map = new HashMap<>();
        map.put("videoUrl", videoUrl);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        request.NetworkRequset(HttpType.POST, HttpUrl.PEOPLE_GOD_AESSTATION, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getInviteData(HttpRequest request, int page, HttpInterface httpInterface) {
        // GetAuthorization(false): this paged list names the saved id in the query but sends no
        // token.
        String url = HttpUrl.INVITE_FRIEND + "?pageNum=" + page;
        url += "&pageSize=" + 10;
        url += "&userId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(false), null, httpInterface);
    }

    public void checkPassWord(HttpRequest request, String oldPassWord, HttpInterface httpInterface) {
        // Only the current password is sent, transformed by MD5Util.codingUpperCase, to
        // MODIFY_USER_PWD; modifyLoginPwd below sends both old and new to a different endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("password", MD5Util.getInstance().codingUpperCase(oldPassWord));
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        request.NetworkRequset(HttpType.POST, HttpUrl.MODIFY_USER_PWD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void modifyLoginPwd(HttpRequest request, String oldPassWord, String newPassWord, HttpInterface httpInterface) {
        // Both passwords go through the same transform before sending, so the server receives
        // neither as typed.
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", MD5Util.getInstance().codingUpperCase(oldPassWord));
        map.put("newPassword", MD5Util.getInstance().codingUpperCase(newPassWord));
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        request.NetworkRequset(HttpType.POST, HttpUrl.MODIFY_USER_LOGIN_PWD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);

    }

    public void getUserConcer(HttpRequest request, HttpInterface httpInterface) {
        // Query has only the saved id as userId.
        String url = HttpUrl.PRIVACY_SETTING_INFO + "?userId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void userConcealModify(HttpRequest request, boolean isHidePeople, boolean isHideDistance, boolean isHideOnLineTime, int photoSetting, HttpInterface httpInterface) {
        // Three booleans and the photoSetting int are forwarded as given, with the saved id.
        Map<String, Object> map = new HashMap<>();
        map.put("isHidePeople", isHidePeople);
        map.put("isHideDistance", isHideDistance);
        map.put("isHideOnLineTime", isHideOnLineTime);
        map.put("photoSetting", photoSetting);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        request.NetworkRequset(HttpType.POST, HttpUrl.PRIVACY_SETTING_MODIFY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getVIPIntroduce(HttpRequest request, HttpInterface httpInterface) {
        // Query has only the saved id as userId.
        String url = HttpUrl.VIP_INTRODUCE + "?userId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void vipBuy(HttpRequest request, Integer id, int payType, HttpInterface httpInterface) {
        // id is a boxed Integer, so a null from the caller reaches the map as is; payType is sent
        // as a number.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("payType", payType);
        request.NetworkRequset(HttpType.POST, HttpUrl.VIP_BUY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getComboList(HttpRequest request, HttpInterface httpInterface) {
        // Token-only GET with no parameters.
        request.NetworkRequset(HttpType.GET, HttpUrl.WALLET_COMBO, GetAuthorization(true), null, httpInterface);

    }

    public void toAccountRecharge(HttpRequest request, int money, Integer productId, int weixinOrAli, HttpInterface httpInterface) {
        // money is sent as coin, productId as id and weixinOrAli as payType; productId is boxed,
        // so a null reaches the map as is.
        Map<String, Object> map = new HashMap<>();
        map.put("coin", money);
        map.put("id", productId);
        map.put("payType", weixinOrAli);
        request.NetworkRequset(HttpType.POST, HttpUrl.ACCOUNT_RECHARGE, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getBalanceInfo(HttpRequest request, HttpInterface httpInterface) {
        // Token-only GET with no parameters.
        request.NetworkRequset(HttpType.GET, HttpUrl.WALLET_INFO, GetAuthorization(true), null, httpInterface);
    }

    public void getCrashOutInfo(HttpRequest request, HttpInterface httpInterface) {
        // Token-only GET with no parameters.
        request.NetworkRequset(HttpType.GET, HttpUrl.CRASH_OUT_INFO, GetAuthorization(true), null, httpInterface);
    }

    public void getAccountRecord(HttpRequest request, int page, int type, HttpInterface httpInterface) {
        // Page size is fixed at 10, and type filters the record kind.
        String url = HttpUrl.WALLET_RECORD + "?pageNum=" + page;
        url += "&pageSize=" + 10;
        url += "&type=" + type;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void binAliPayAccount(HttpRequest request, String userName, String aliPayAcount, String smsCode, HttpInterface httpInterface) {
        // userName goes out as accountName, aliPayAcount as accountNo and smsCode as code.
        Map<String, Object> map = new HashMap<>();
        map.put("accountName", userName);
        map.put("accountNo", aliPayAcount);
        map.put("code", smsCode);
        request.NetworkRequset(HttpType.POST, HttpUrl.BIND_ALI_ACCOUNT, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getCodeBind(HttpRequest request, String phone, HttpInterface httpInterface) {
        // Sends the phone without a token, unlike the account calls around it.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        request.NetworkRequset(HttpType.POST, HttpUrl.GET_CODE_BIND, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void modifyPhoneCheck(HttpRequest request, String oldPhoneNumber, String smsCode, HttpInterface httpInterface) {
        // Sends the old number and code without a token; sureModifyPhone below is the authorised
        // call that sends the new number.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", oldPhoneNumber);
        map.put("smsCode", smsCode);
        request.NetworkRequset(HttpType.POST, HttpUrl.MODIFY_PHONE_CHECK, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void sureModifyPhone(HttpRequest request, String phoneNumber, HttpInterface httpInterface) {
        // Sends the new number as newPhone with the saved id and the token header.
        Map<String, Object> map = new HashMap<>();
        map.put("newPhone", phoneNumber);
        map.put("userId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        request.NetworkRequset(HttpType.POST, HttpUrl.MODIFY_PHONE, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getPlaceOrderClassify(HttpRequest request, HttpInterface httpInterface) {
        // Token-only GET with no parameters.
        request.NetworkRequset(HttpType.GET, HttpUrl.ORDER_CLASSIFY, GetAuthorization(true), null, httpInterface);
    }

    public void accountWithDraw(HttpRequest request, double money, int type, HttpInterface httpInterface) {
        // money is a double here, whereas toAccountRecharge takes an int for the same coin key, so
        // this call can send fractional amounts.
        Map<String, Object> map = new HashMap<>();
        map.put("coin", money);
        map.put("type", type);
        request.NetworkRequset(HttpType.POST, HttpUrl.ACCOUNT_WITHDRAW, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void closeOrder(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // One-key body with orderNo.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        request.NetworkRequset(HttpType.POST, HttpUrl.CLOSE_ORDER, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void issueOrder(HttpRequest request, int orderTypeId, String date, String time, int gender, String place, List<Integer> placeIds, int price, String supplement, int video, HttpInterface httpInterface) {
        // gender is sent only when greater than 0, so 0 or a negative value leaves the key out.
        // The date argument goes as startDate and the time argument as endDate. place and placeIds
        // travel as regionString and residentCityIds, and isOrderAndPay is always true.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", orderTypeId);
        map.put("startDate", date);
        map.put("endDate", time);
        if (gender > 0) map.put("gender", gender);
        map.put("loginUserId", ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        map.put("regionString", place);
        map.put("residentCityIds", placeIds);
        map.put("reward", price);
        map.put("supplementaryDescription", supplement);
        map.put("videoAuthentication", video);
        map.put("isOrderAndPay", true);//立即支付
        request.NetworkRequset(HttpType.POST, HttpUrl.ISSUE_PLACE_ORDER, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void payIssueOrder(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // The order number is sent under placeOrderNo.
        Map<String, Object> map = new HashMap<>();
        map.put("placeOrderNo", orderNo);
        request.NetworkRequset(HttpType.POST, HttpUrl.PAY_ISSUE_ORDEER, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getPlaceOrderList(HttpRequest request, int pageNum, int typeId, String statsTime, String endTime, Integer kindType, Integer sex, Boolean isHeigh, HttpInterface httpInterface) {
        // Each filter has its own absent marker: typeId of 0 or below, null for the strings and
        // boxed values. kindType is sent as regionId. isHeigh has three states: null omits
        // priceSort, true and false send it. Example: pageNum 1, typeId 0, sex 2, isHeigh false,
        // all others null gives ?pageNum=1&pageSize=10&loginUserId=<saved
        // id>&gender=2&priceSort=false.
        String url = HttpUrl.PLACE_ORDER_LIST + "?pageNum=" + pageNum;
        url += "&pageSize=" + 10;
        url += "&loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        if (typeId > 0)
            url += "&categoryId=" + typeId;
        if (statsTime != null)
            url += "&startDate=" + statsTime;
        if (endTime != null)
            url += "&endDate=" + endTime;
        if (kindType != null)
            url += "&regionId=" + kindType;
        if (sex != null)
            url += "&gender=" + sex;
        if (isHeigh != null) {
            if (isHeigh)
                url += "&priceSort=true";
            else url += "&priceSort=false";
        }
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void myPlaceOrderList(HttpRequest request, int pageNum, String status, HttpInterface httpInterface) {
        // A null status leaves that parameter out; loginUserId is appended after it.
        String url = HttpUrl.MY_PLACE_ORDER_LIST + "?pageNum=" + pageNum;
        url += "&pageSize=" + 10;
        if (status != null)
            url += "&status=" + status;
        url += "&loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void getEnrollList(HttpRequest request, int pageNum, String orderId, Boolean isGod, Boolean isSelf, HttpInterface httpInterface) {
        // orderId goes as orderNo and isSelf as isFilterClosed. isFilterClosed is always appended,
        // so a null isSelf is written as the text null, while a null isGod leaves its parameter
        // out.
        String url = HttpUrl.ENROLL_LIST + "?pageNum=" + pageNum;
        url += "&orderNo=" + orderId;
        url += "&isFilterClosed=" + isSelf;
        url += "&pageSize=" + 10;
        if (isGod != null)
            url += "&isGod=" + isGod;
        url += "&loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void payReceiveOrder(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // The order number is sent under receiptOrderNo.
        Map<String, Object> map = new HashMap<>();
        map.put("receiptOrderNo", orderNo);
        request.NetworkRequset(HttpType.POST, HttpUrl.PAY_RECEIVR_ORDER, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void receiptOrderApply(HttpRequest request, String orderNo, boolean isAnonomous, HttpInterface httpInterface) {
        // isAnonomous goes out as isAnonymity with the number under placeOrderNo.
        Map<String, Object> map = new HashMap<>();
        map.put("isAnonymity", isAnonomous);
        map.put("placeOrderNo", orderNo);
        request.NetworkRequset(HttpType.POST, HttpUrl.RECEIPT_ORDER_APPLY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getMyenrollList(HttpRequest request, String type, int pageNum, HttpInterface httpInterface) {
        // type is put into statusList as given, and null leaves it out; no user id is added to the
        // query.
        String url = HttpUrl.MY_ENROLL_LIST + "?pageNum=" + pageNum;
        url += "&pageSize=" + 10;
        if (type != null)
            url += "&statusList=" + type;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void getMyenrollListNew(HttpRequest request, String type, int pageNum, HttpInterface httpInterface) {
        // Builds the same URL as getMyenrollList for the same arguments, with the same endpoint
        // and headers.
        String url = HttpUrl.MY_ENROLL_LIST + "?pageNum=" + pageNum;
        url += "&pageSize=" + 10;
        if (type != null)
            url += "&statusList=" + type;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }


    public void getPlaceOrderDetail(HttpRequest request, String orderId, HttpInterface httpInterface) {
        // orderId is sent under orderNo.
        String url = HttpUrl.PLACE_ORDER_DETAIL + "?orderNo=" + orderId;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void setUserMark(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // One-key body with orderNo, posted to MARK_USER.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        request.NetworkRequset(HttpType.POST, HttpUrl.MARK_USER, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void confrimUser(HttpRequest request, String orderNo, int userId, HttpInterface httpInterface) {
        // Sends orderNo with the chosen user's int id.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("userId", userId);
        request.NetworkRequset(HttpType.POST, HttpUrl.CONFIRM_USER, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getOrderCancelReason(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // GET of CANCEL_ORDER_REASON1 keyed by orderNo.
        String url = HttpUrl.CANCEL_ORDER_REASON1 + "?orderNo=" + orderNo;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void getOrderExeReason(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // Same query as getOrderCancelReason but against CANCEL_ORDER_REASON2.
        String url = HttpUrl.CANCEL_ORDER_REASON2 + "?orderNo=" + orderNo;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void cancelOrder(HttpRequest request, String orderNo, int reason, HttpInterface httpInterface) {
        // The reason int is sent as placeCancelCauseId.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("placeCancelCauseId", reason);
        request.NetworkRequset(HttpType.POST, HttpUrl.CANCEL_ORDER, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void deleteOrder(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // One-key body with orderNo.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        request.NetworkRequset(HttpType.POST, HttpUrl.DELETE_PLACE_ORDER, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void confirmComplete(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // One-key body with orderNo, posted to CONFIRM_COMPLETE.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        request.NetworkRequset(HttpType.POST, HttpUrl.CONFIRM_COMPLETE, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getRefundReasonWaitConfirm(HttpRequest request, HttpInterface httpInterface) {
        // Plain token GET of APPLY_RDFUND_REASON1 with no parameters.
        String url = HttpUrl.APPLY_RDFUND_REASON1;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void applyRefundWaitConfirm(HttpRequest request, List<String> photos, String orderNo, int reason, String remark, HttpInterface httpInterface) {
        Map<String, Object> map = new HashMap<>();
        // photos must not be null, since size() is called on it first; with no entries the
        // certificate key is left out. The reason goes as refundCauseId and the remark as
        // supplementDescription.
        if (photos.size() > 0) map.put("certificate", photos);
        map.put("orderNo", orderNo);
        map.put("refundCauseId", reason);
        map.put("supplementDescription", remark);
        request.NetworkRequset(HttpType.POST, HttpUrl.APPLY_REFUND1, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void applyRefundWaitFinish(HttpRequest request, List<String> photos, String orderNo, int reason, String remark, HttpInterface httpInterface) {
        Map<String, Object> map = new HashMap<>();
        // Builds the same body as applyRefundWaitConfirm, with the same non-null rule for photos,
        // and posts it to CANCEL_ORDER_WAIT_FINISH.
        if (photos.size() > 0) map.put("certificate", photos);
        map.put("orderNo", orderNo);
        map.put("refundCauseId", reason);
        map.put("supplementDescription", remark);
        request.NetworkRequset(HttpType.POST, HttpUrl.CANCEL_ORDER_WAIT_FINISH, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }


    public void cancelEnroll(HttpRequest request, int reason, String orderNo, HttpInterface httpInterface) {
        // The reason int is sent under code and the order number under receiptOrderNo.
        Map<String, Object> map = new HashMap<>();
        map.put("code", reason);
        map.put("receiptOrderNo", orderNo);
        request.NetworkRequset(HttpType.POST, HttpUrl.CANCEL_ENROLL, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getCancelEnrollReason(HttpRequest request, HttpInterface httpInterface) {
        // Plain token GET with no parameters.
        String url = HttpUrl.CANCEL_ENROLL_REASON;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void userDeteleEnroll(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // One-key body with receiptOrderNo.
        Map<String, Object> map = new HashMap<>();
        map.put("receiptOrderNo", orderNo);
        request.NetworkRequset(HttpType.POST, HttpUrl.DETELE_ENROLL, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getCancelReceiptReason(HttpRequest request, HttpInterface httpInterface) {
        // Plain token GET with no parameters.
        String url = HttpUrl.APPLY_REFUND_ENROL_REASON;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void applyRefundReceipt(HttpRequest request, List<String> photos, String orderNO, int reason, String remark, HttpInterface httpInterface) {
        Map<String, Object> map = new HashMap<>();
        // Same non-null rule for photos as the refund calls above, but the keys differ:
        // evidenceList, receiptOrderNo, code and description.
        if (photos.size() > 0) map.put("evidenceList", photos);
        map.put("receiptOrderNo", orderNO);
        map.put("code", reason);
        map.put("description", remark);
        request.NetworkRequset(HttpType.POST, HttpUrl.APPLY_REFUND_ENROL, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getReceiptOrderDetail(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // The number is sent under receiptOrderNo.
        String url = HttpUrl.RECEIPT_ORDER_DETAIL + "?receiptOrderNo=" + orderNo;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void chatOrderQuery(HttpRequest request, int otherUserId, int orderUserId, HttpInterface httpInterface) {
        // otherUserId is sent as viewUserId and orderUserId as ownUserId; the saved id is not
        // used.
        String url = HttpUrl.CHAT_ORDER_QUERY + "?viewUserId=" + otherUserId;
        url += "&ownUserId=" + orderUserId;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void getPlaceOrderCount(HttpRequest request, HttpInterface httpInterface) {
        // Only the endpoint differs from getReceiptOrderCount; both send the saved id as
        // loginUserId.
        String url = HttpUrl.ORDER_STATE_COUNT + "?loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void getReceiptOrderCount(HttpRequest request, HttpInterface httpInterface) {
        // Same query as getPlaceOrderCount against ORDER_STATE_COUNT1.
        String url = HttpUrl.ORDER_STATE_COUNT1 + "?loginUserId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void deleteAccountRecord(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // One-key body with orderNo, posted to DELETE_ACCOUNT_RECORD.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        request.NetworkRequset(HttpType.POST, HttpUrl.DELETE_ACCOUNT_RECORD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getDefaultPrice(HttpRequest request, HttpInterface httpInterface) {
        // Plain token GET with no parameters.
        String url = HttpUrl.ISSUE_DEFAULT_PRICE;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void getDisputeDetail(HttpRequest request, String orderNo, HttpInterface httpInterface) {
        // GET keyed by orderNo.
        String url = HttpUrl.DISPUTE_DETAIL + "?orderNo=" + orderNo;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void getCardInfo(HttpRequest request, String cardNo, HttpInterface httpInterface) {
        // The saved id and the card number both go into the query string.
        String url = HttpUrl.GET_CARD_NAME + "?userId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        url += "&bankCardNo=" + cardNo;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);

    }

    public void bindBankCard(HttpRequest request, String cardNo, String cardName, HttpInterface httpInterface) {
        // cardName is sent under the key cardBin.
        Map<String, Object> map = new HashMap<>();
        map.put("bankCardNo", cardNo);
        map.put("cardBin", cardName);
        request.NetworkRequset(HttpType.POST, HttpUrl.ACCOUNT_BIND_BANK_CARD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void commitEvaluate(HttpRequest request, int evalStar, String evalType,
                               String evalContent, List<String> picUploads, String loginID, String orderNo, String targetID, HttpInterface httpInterface) {
        // Unlike most calls here, the login id comes from the loginID argument, not the preference
        // store, and targetID is a string. images is put even when the list is null or empty.
        Map<String, Object> map = new HashMap<>();
        map.put("appraiseLevel", evalStar);
        map.put("appraiseType", evalType);
        map.put("content", evalContent);
        map.put("images", picUploads);
        map.put("loginUserId", loginID);
        map.put("placeOrderNo", orderNo);
        map.put("targetUserId", targetID);
        request.NetworkRequset(HttpType.POST, HttpUrl.USER_PUSH_EVALUATE, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getEvaluateDetail(HttpRequest request, String orderNo, String type, HttpInterface httpInterface) {
        // Both placeOrderNo and appraiseType are always appended.
        String url = HttpUrl.GET_EVALUATE_DETAIL + "?placeOrderNo=" + orderNo;
        url += "&appraiseType=" + type;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void queryMessagePushConfig(HttpRequest request, HttpInterface httpInterface) {
        // Plain token GET with no parameters.
        String url = HttpUrl.MESSAGE_PUSH_QUERY;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void modifyMessagePush(HttpRequest request, boolean homeApply, boolean homeResult, boolean orderApply, boolean waitExec, boolean finish, boolean waitReceExec, boolean refund, HttpInterface httpInterface) {
        String url = HttpUrl.MESSAGE_PUSH_UPDATE;
        // Each of the seven booleans maps to one notice flag key, in argument order. The map is
        // also written to the debug log with a separate plain Gson before the request body is
        // built.
        Map<String, Object> map = new HashMap<>();
        map.put("isHomeApplyNotice", homeApply);
        map.put("isHomeResultNotice", homeResult);
        map.put("isPlaceApplyNotice", orderApply);
        map.put("isPlaceWaitExecNotice", waitExec);
        map.put("isReceiptSuccessNotice", finish);
        map.put("isReceiptWaitExecNotice", waitReceExec);
        map.put("isReceiptRefundNotice", refund);
        Log.d("zzzzzzzz", new Gson().toJson(map));
        request.NetworkRequset(HttpType.POST, url, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void queryWalletExchange1(HttpRequest request, HttpInterface httpInterface) {
        // Plain token GET with no parameters.
        String url = HttpUrl.QUERY_WALLET_EXCHANGE1;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void queryWalletExchange2(HttpRequest request, HttpInterface httpInterface) {
        // Same as queryWalletExchange1 against QUERY_WALLET_EXCHANGE2.
        String url = HttpUrl.QUERY_WALLET_EXCHANGE2;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }

    public void exchangeCoin(HttpRequest request, int type, int coinCount, HttpInterface httpInterface) {
        // type 1 selects COIN_EXCHANGE1; any other value, including 0 or 2, selects
        // COIN_EXCHANGE2. Only the empty-string start value is overwritten, so url is always one
        // of the two. The body carries just num.
        String url = "";
        if (type == 1)
            url = HttpUrl.COIN_EXCHANGE1;
        else url = HttpUrl.COIN_EXCHANGE2;
        Map<String, Object> map = new HashMap<>();
        map.put("num", coinCount);
        request.NetworkRequset(HttpType.POST, url, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getShareConfig(HttpRequest httpRequest, HttpInterface httpInterface) {
        // Query has only the saved id as userId.
        String url = HttpUrl.GET_SHARE_CONFIG + "?userId=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        httpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);

    }

    public void isPlaceOrder(HttpRequest request,HttpInterface httpInterface) {
        String url = HttpUrl.IS_PLACE_ORDER;
        // The body is the serialized empty map rather than null, so this POST still sends a JSON
        // body; the token header carries the identity.
        java.util.Map<String,Object> map = new java.util.HashMap<>();
        request.NetworkRequset(HttpType.POST, url, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), httpInterface);
    }

    public void getAccountStatus(HttpRequest request, HttpInterface httpInterface) {
        // Plain token GET of CHECK_ACCOUNT_OPEN with no parameters.
        String url = HttpUrl.CHECK_ACCOUNT_OPEN;
        request.NetworkRequset(HttpType.GET, url, GetAuthorization(true), null, httpInterface);
    }
}
