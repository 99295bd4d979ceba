/*
 * Application subclass that serves as the app-wide singleton. It publishes itself in INSTANCE and
 * opens preferences. Crash reporting, the local database, the Tencent IM kit, push and MobSDK
 * start only once the stored Privacy flag is true. The same instance offers shared helpers: dialog
 * builders, launchers for the VIP, certification and chat screens, and network calls for user and
 * share data. getUserInfo stores the fetched profile in preferences, getUserInfoBean later reads
 * it back, and setImPersonData pushes the name and avatar to the IM profile.
 */
package com.melnenia.im.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.MelleMex.Activity.baseApplicaion;
import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.bean.ShareInfoBean;
import com.melnenia.im.bean.dao.DaoMaster;
import com.melnenia.im.bean.dao.DaoSession;
import com.melnenia.im.bean.dao.DynamicListBeanDao;
import com.melnenia.im.bean.dao.NearListBeanDao;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.imconfig.helper.ConfigHelper;
import com.melnenia.im.imconfig.thirdpush.onlinebackground.StatisticActivityLifecycleCallback;
import com.melnenia.im.imconfig.ui.ChatActivity;
import com.melnenia.im.imconfig.utils.MothodThirdPush;
import com.melnenia.im.interfaces.HttpSuccess;
import com.melnenia.im.interfaces.ShareInterface;
import com.melnenia.im.interfaces.UserInfoData;
import com.melnenia.im.ui.activity.certification.CertificationActivity;
import com.melnenia.im.ui.activity.MemberActivity;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.evdeto.GsonCustom;
import com.evdeto.SpfUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.a_other.CommonValus;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ImApplicaion extends baseApplicaion {
    public static final String TAG_PUSh = "TPushIM";

    /**
     * Preference store opened under CommonValus.SPF_KEY in createApplication; it is null before
     * that runs.
     */
    public SpfUtils spfUtils;

    /**
     * Assigned at the start of createApplication; initSDK passes it to TUIKit.init, and
     * startChatActivity and other classes reach the application through it.
     */
    public static ImApplicaion INSTANCE;

    private static final String TAG = "ImkkApplicaion";

    private  String wxId ="WECHAT_APP_ID";   //微信开发平台注册的appid

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, android.R.color.black);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            //指定为经典Footer，默认是 BallPulseFooter
          return  new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    @Override
    protected void createApplication(){
        INSTANCE=this;

        spfUtils=new SpfUtils(getApplicationContext(), CommonValus.SPF_KEY);

        // Every SDK start and the DAO fields wait for the Privacy preference; initSDK is public
        // and can also be invoked later.
        if (INSTANCE.spfUtils.getSpfBoolean("Privacy")) {
            initSDK();
        }

    }


    /**
     * Order matters here: the database session must exist before daoDynamicList and nearPeople are
     * taken from it, and TUIKit.init relies on INSTANCE, which createApplication has already set.
     */
    public void initSDK(){
        MultiDex.install(this);
        Utils.IsDebug(false); //是否开启调试
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);//bugly

        initPhoto();
        registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback()); //账号监听
        //本地数据库

        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "imfk.db");
        // Opens the imfk.db file, creating it if needed, and the session and both DAOs below are
        // built on this one connection.
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
        daoDynamicList =daoSession.getDynamicListBeanDao();
        nearPeople=daoSession.getNearListBeanDao();

        // SDK 初始化（可在 Application 中调用，也可以在多进程场景中只在需要音视频功能的进程中调用）
        TUIKit.init(INSTANCE, 0, new ConfigHelper().getConfigs());

        MothodThirdPush.getInstance().init();//推送

        //第三方初始化
        MobSDK.submitPolicyGrantResult(true, null);


    }

    //文件 Uri 适配
    private void initPhoto(){
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Null until initSDK runs, like nearPeople and daoSession, so code reading them when the
     * Privacy flag was false at startup gets null.
     */
    public DynamicListBeanDao daoDynamicList;
    public NearListBeanDao nearPeople;
    /**
     * This builder and alertDialog1 differ only in the layout they inflate into the dialog.
     */
    public AlertDialog alertDialog(Context context){
        return  new AlertDialog(context,R.layout.layout_alerdialog);
    };

    public AlertDialog alertDialog1(Context context){
        return  new AlertDialog(context,R.layout.layout_alerdialog1);
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through the application context
     * rather than an Activity; startRealName and startChatActivity add it for the same reason.
     */
    public void  toOpenVip(){
        startActivity(new Intent(this, MemberActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    };

    public DaoSession daoSession;

    public void startRealName() {
        startActivity(new Intent(this,  CertificationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens a one-to-one IM conversation. The numeric userId becomes the conversation ID as text,
     * so 1024 gives "1024", and uriServer travels as the orderId extra beside the ChatInfo.
     */
    public void startChatActivity(int userId, String userName,String uriServer){
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(userId+"");
        chatInfo.setChatName(userName);
        Intent intent = new Intent(INSTANCE, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("orderId",uriServer);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        INSTANCE.startActivity(intent);
    }


    public String  getWxAppId(){
        return wxId;
    }

    /***
     * 获取用户信息
     * @param activity
     * @param userId
     * @param  userInfoData
     */
    public void getUserInfoByUserId(Activity activity, int userId, UserInfoData userInfoData){
        // Every failure ends in userInfo(null): an empty body, a body GsonCustom cannot turn into
        // a UserInfoBean, or a status code IsNetSuccess rejects. Only the last case also shows the
        // server's error message as a toast. A null callback is allowed and is simply skipped.
        HttpRequest httpRequest=HttpInterfaceMethod.getInstance().Instance(activity);
        HttpInterfaceMethod.getInstance().userInfo(httpRequest, userId, httpjsonData -> {
                if (Utils.isEmpty(httpjsonData)) {
                    if (userInfoData != null) {
                        userInfoData.userInfo(null);
                    }
                    return;
                }
                UserInfoBean userInfoBean = (UserInfoBean) GsonCustom.Gson(activity.getApplicationContext(), httpjsonData, UserInfoBean.class);
                if (userInfoBean == null) {
                    if (userInfoData != null) {
                        userInfoData.userInfo(null);
                    }
                    return;
                }

                if (HttpInterfaceMethod.getInstance().IsNetSuccess(activity.getApplicationContext(), userInfoBean.getStatusCode())) {
                    if (userInfoData != null) {
                        userInfoData.userInfo(userInfoBean.getData());
                    }
                } else {
                    if (userInfoData != null) {
                        userInfoData.userInfo(null);
                    }
                    Utils.Toast(userInfoBean.getErrorMessage());
                }
        });
    }



    /***
     * 获取分享配置
     * @param activity
     * @param shareInterface
     */
    public void getShareConfig(Activity activity, ShareInterface shareInterface){
        // An empty body reports fail(), and a parsed ShareInfoBean goes to success() without any
        // status code check.
        HttpRequest httpRequest=HttpInterfaceMethod.getInstance().Instance(activity);
        HttpInterfaceMethod.getInstance().getShareConfig(httpRequest, httpjsonData -> {
                if (Utils.isEmpty(httpjsonData)) {
                    if (shareInterface != null) {
                        shareInterface.fail();
                    }
                    return;
                }
                ShareInfoBean shareInfoBean = (ShareInfoBean) GsonCustom.Gson(activity.getApplicationContext(), httpjsonData, ShareInfoBean.class);
                if (shareInfoBean == null) {
                    return;
                }
                if (shareInterface != null) {
                    shareInterface.success(shareInfoBean);
                }
        });
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo(Activity activity, HttpSuccess httpSuccess) {
        // Fetches the current user's own profile, since no userId is passed. On success the data
        // object is stored as JSON under userInfo and its invite code under INVIITE_CODE before
        // success() is called, so the callback can already read getUserInfoBean. The IM profile
        // sync is asynchronous and may finish after success().
        HttpRequest httpRequest=HttpInterfaceMethod.getInstance().Instance(activity);
        HttpInterfaceMethod.getInstance().userInfo( httpRequest, httpjsonData -> {
                if (Utils.isEmpty(httpjsonData)) {
                    if (httpSuccess != null) {
                        httpSuccess.fail();
                    }
                    return;
                }
                UserInfoBean userInfoBean = (UserInfoBean) GsonCustom.Gson(activity.getApplicationContext(), httpjsonData, UserInfoBean.class);
                if (userInfoBean == null) {
                    if (httpSuccess != null) {
                        httpSuccess.fail();
                    }
                    return;
                }

                if (HttpInterfaceMethod.getInstance().IsNetSuccess(activity.getApplicationContext(), userInfoBean.getStatusCode())) {
                    spfUtils.setSpfString("userInfo", GsonCustom.Instant().toJson(userInfoBean.getData()));
                    spfUtils.setSpfString("INVIITE_CODE",userInfoBean.getData().getInviteCode());

                    //同步im数据
                    setImPersonData(userInfoBean.getData().getUsername(), userInfoBean.getData().getPortrait());
                    if (httpSuccess != null) {
                        httpSuccess.success();
                    }
                } else {
                    if (httpSuccess != null) {
                        httpSuccess.fail();
                    }
                    Utils.Toast(userInfoBean.getErrorMessage());
                }
        });
    }

    /**
     * 获取用户用户信息实体
     */
    public UserInfoBean.DataBean getUserInfoBean(Activity activity) {
        // Reads the profile cached by getUserInfo. With nothing cached or with unparsable JSON, it
        // returns whatever getData yields on a freshly constructed UserInfoBean, so callers see
        // that class's defaults.
        String userInfo= spfUtils.getSpfString("userInfo");
        if (Utils.isEmpty(userInfo)) {
            return new UserInfoBean().getData();
        }
        UserInfoBean.DataBean dataBean=(UserInfoBean.DataBean)GsonCustom.Gson(activity, userInfo, UserInfoBean.DataBean.class);
        if (dataBean==null){
            return new UserInfoBean().getData();
        }
        return  dataBean;
    }


    /**
     * Empty fields are left out of the update object. The local TUIKit config changes only inside
     * onSuccess, after the IM server accepts the new info, and an error only produces a toast.
     */
    public void setImPersonData(String username,String portrait){
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        if (!Utils.isEmpty(username)){
            v2TIMUserFullInfo.setNickname(username);
        }
        if (!Utils.isEmpty(portrait)){
            v2TIMUserFullInfo.setFaceUrl(portrait);
        }
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                if (!Utils.isEmpty(portrait)) {
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(portrait);
                }
                if (!Utils.isEmpty(username)) {
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(username);
                }
            }
        });
    }

}
