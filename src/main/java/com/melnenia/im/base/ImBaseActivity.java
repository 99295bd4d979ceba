/*
 * Base class for the app's screens, typed by the presenter each subclass supplies through
 * returnPresenter. InitView registers the screen with ActivityManagers, listens for IM
 * forced-offline events unless isAddIMEvent returns false, refreshes the shared static
 * httpRequest, wires TitleLeft to close the screen and then calls the initData hook. getPresenter
 * builds the presenter lazily, and onDestroy releases it. The static logout clears stored
 * credentials and opens LoginActivity, while isLogin compares the stored loginTime with the clock.
 */
package com.melnenia.im.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.MelleMex.Activity.BaseActivity;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.melnenia.im.R;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.imconfig.utils.MothodThirdPush;
import com.melnenia.im.ui.activity.LoginActivity;
import com.melnenia.im.utils.key.ForResultCode;
import com.melnenia.im.utils.key.PutExtraKey;
import com.melnenia.im.utils.key.SpfKey;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public abstract class ImBaseActivity<P extends ImPresenter> extends BaseActivity implements IView, SpfKey, PutExtraKey, ForResultCode {

    private static final String TAG = "ImBaseActivity";
    /**
     * Shared by every screen and overwritten in each InitView with a request built for that
     * screen, so it holds the one for the most recently initialised activity; getPresenter passes
     * on whatever value it holds at that moment.
     */
    public  static HttpRequest  httpRequest;

    @Override
    protected boolean isClickHideKeyboard() {
        return true;
    }

    public abstract  P  returnPresenter();

    private P presenter;


    @Override
    protected void InitView() {
        //是否增加会话 监听事件
        if (isAddIMEvent()) {
            TUIKit.addIMEventListener(mIMEventListener);
        }

        ActivityManagers.getInstance().addActivity(thisActivity);
        //获取httprequest
        httpRequest= HttpInterfaceMethod.getInstance().Instance(thisActivity);

        //关闭
        View view = findViewById(R.id.TitleLeft);
        // Layouts without a TitleLeft view simply get no close handler.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // Runs last, so an initData override can rely on httpRequest and the close handler already
        // being set.
        initData();
    }

    /**
     * 是否增加会话事件 默认增加
     */
    protected boolean isAddIMEvent() {
        return true;
    }

    protected  void initData(){
    }


    /**
     * 初始化沉浸式状态
     */
    @Override
    protected void setStatusBar() {
        ImmersionBar.with(thisActivity).fitsSystemWindows(true)  //使用该属性必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }


    /**
     * Counts as logged in only while the stored loginTime lies in the future; logout writes 1L,
     * one millisecond after the epoch, so this returns false afterwards.
     */
    public boolean isLogin(){
        return ImApplicaion.INSTANCE.spfUtils.getSpfLong("loginTime")>System.currentTimeMillis()?true:false;
    }

    public static void logout(Activity context, boolean isOtherAccount) {
        // When isOtherAccount is true, as on the forced-offline path, the IM kit logout is
        // skipped; push account removal and credential clearing run in both cases.
        if (!isOtherAccount) {
            //tim退出登录
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    Utils.LogDD(TAG, "登出成功");
                }

                @Override
                public void onError(String module, final int errCode, final String errMsg) {
                    Utils.LogDD(TAG, "登出失败");
                    Utils.LogDD(TAG, "module==" + module);
                    Utils.LogDD(TAG, "errCode==" + errCode);
                    Utils.LogDD(TAG, "errMsg==" + errMsg);
                }
            });
        }

        // Reads userId before it is blanked below, because delAccount needs the account being
        // removed.
        MothodThirdPush.getInstance().delAccount(ImApplicaion.INSTANCE.getApplicationContext(), ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));

        ImApplicaion.INSTANCE.spfUtils.setSpfString("loginName", "");
        ImApplicaion.INSTANCE.spfUtils.setSpfString("loginPass", "");
        ImApplicaion.INSTANCE.spfUtils.setSpfString("loginToken", "");
        ImApplicaion.INSTANCE.spfUtils.setSpfLong("loginTime", 1L);
        // Blanking userId is what lets other open screens notice the logout in onForceOffline.
        ImApplicaion.INSTANCE.spfUtils.setSpfString("userId","");
        ImApplicaion.INSTANCE.spfUtils.setSpfString("userIdSign","");
        //跳转登录页面
        context.startActivity(new Intent(context, LoginActivity.class));
        context.finish();

    }

    //im退出监听
    private IMEventListener mIMEventListener = new IMEventListener() {
        //其他设备登录
        @Override
        public void onForceOffline() {
            // Another open screen has already logged out, so this one only closes.
            if (TextUtils.isEmpty(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"))) {
                // The first screen to handle the event blanks userId inside logout, so each later
                // screen receiving the same event only closes instead of repeating the logout and
                // the LoginActivity launch.
                finish();
                return;
            }
            ToastUtil.toastLongMessage(getResources().getString(R.string.userLoginOther));
            logout(thisActivity, true);
        }
    };


    /**
     * Helper for subclasses whose required intent extras are missing: it shows a toast and closes
     * the screen.
     */
    public void getIntentExtraNull() {
        Utils.Toast(getResources().getString(R.string.putExtraNull));
        finish();
    }

    /**
     * 获取 P层
     *
     * @return
     */
    public P getPresenter() {
        // Built once and cached. If returnPresenter gives null, nothing is cached and the next
        // call asks again; otherwise the view, activity and current shared request are attached in
        // that order.
        if (presenter == null) {
            presenter = returnPresenter();
            if (presenter!=null){
                presenter.attachView(this);
                presenter.addActivity(thisActivity);
                presenter.addHtHttpRequest(httpRequest);
            }

        }

        return presenter;
    }


    @Override
    protected void onStart() {
        Utils.LogDD(TAG, "onStart");
        super.onStart();
    }

    @Override
    protected void onResume() {
        Utils.LogDD(TAG, "onResume");
        super.onResume();
    }

    @Override
    protected void onPause() {
        Utils.LogDD(TAG, "onPause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        Utils.LogDD(TAG, "onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Utils.LogDD(TAG, "onDestroy");
        super.onDestroy();
        //要是进行了添加IM事件的 这裡需要关闭
        TUIKit.removeIMEventListener(mIMEventListener);

        // Clears the presenter's view and activity references. The listener removal above runs
        // even when isAddIMEvent returned false.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Utils.LogDD(TAG, "onNewIntent");
        super.onNewIntent(intent);
    }


}
