/*
 * Logs a user in with a validated login name and password, then signs into the Tencent IM kit and
 * routes the view by profile state; it also checks a password and changes it. login checks the
 * input locally and sends device details with the credentials. On server success it writes the
 * session to shared preferences on the application executor, then calls TUIKit.login. On that
 * success path only the TUIKit callbacks close the loading dialog, so the dialog stays up across
 * both logins. The other two methods follow one shape: show the dialog, send the request, drop
 * empty or unparseable replies, then either notify the view or toast the server's error message.
 */
package com.melnenia.im.mvp.presenter;

import android.util.Log;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.SystemUtil;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.LoginBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.imconfig.utils.MothodThirdPush;
import com.melnenia.im.mvp.contract.LoginContract;
import com.melnenia.im.utils.ImUtils;
import com.evdeto.GsonCustom;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class LoginPresenter extends ImPresenter<LoginContract.View> implements LoginContract.Presenter {

    private static final String TAG = "LoginPresenter";

    @Override
    public void login() {

        // Checks run in order and stop at the first failure with a single toast: the name format,
        // then an empty password, then the password format. An empty password therefore gets the
        // empty-password hint, not the format hint.
        if (!ImUtils.checkLoginName(getView().getLoginName())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.phoneHint));
            return;
        }

        if (Utils.isEmpty(getView().getLoginPass())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.loginPassHint));
            return;
        }

        if (!ImUtils.checkLoginPass(getView().getLoginPass())) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.passHint));
            return;
        }


        // The dialog shown here is closed on each exit of the callback below, either directly or
        // from a TUIKit callback.
        LoadingDialog2.show(getThisActivity());
        // The device label is the brand, two spaces, then the model. The IMEI is read for slot 0,
        // and the app channel is sent along with the OS version.
        HttpInterfaceMethod.getInstance().login(getHttpRequest(),getView().getLoginName(), getView().getLoginPass(), SystemUtil.getInstance().getDeviceBrand() + "  " + SystemUtil.getInstance().getSystemModel(),
                SystemUtil.getInstance().getIMEI(getThisActivity(), 0), SystemUtil.getInstance().getSystemVersion(), ImUtils.getChannel(getThisActivity()), response -> {
            if (Utils.isEmpty(response)) {
                LoadingDialog2.cacel();
                return;
            }

            // A reply that is not empty but fails to parse also gives null, so both guards close
            // the dialog without showing a toast.
            LoginBean bean = GsonCustom.Gson(getThisActivity(), response, LoginBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }
            // On a failed status code the server's errorMessage is toasted instead.
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                Log.d(TAG, bean.getData().getUserId() + "");
                // Preference writes and the TUIKit login run on the application's executor
                // service, not in the HTTP callback itself.
                ImApplicaion.INSTANCE.getExecutorService().execute(() -> {
                    ImApplicaion.INSTANCE.spfUtils.setSpfString("loginName", getView().getLoginName());
                    // The stored password is set to empty, while the token and its expiration time
                    // are saved.
                    ImApplicaion.INSTANCE.spfUtils.setSpfString("loginPass", "");
                    ImApplicaion.INSTANCE.spfUtils.setSpfString("loginToken", bean.getData().getToken());
                    ImApplicaion.INSTANCE.spfUtils.setSpfLong("loginTime", bean.getData().getExpirationTime());
                    ImApplicaion.INSTANCE.spfUtils.setSpfString("userId", bean.getData().getUserId() + "");
                    ImApplicaion.INSTANCE.spfUtils.setSpfString("userIdSign", bean.getData().getUserSign());

                    ImApplicaion.INSTANCE.spfUtils.setSpfString("userPhone", bean.getData().getPhone());

                    // The same user id, turned into a string, is used for the push account, the
                    // TUIKit identity and the stored userId.
                    MothodThirdPush.getInstance().setAccounts(bean.getData().getUserId() + "");
                    // TUIKit.login uses the user signature issued by the server. Both callbacks go
                    // through runOnUiThread before they touch the dialog or the view.
                    TUIKit.login(bean.getData().getUserId() + "", bean.getData().getUserSign(), new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            Utils.LogDD(TAG, "data==" + data);
                            Utils.LogDD(TAG, "TUIKit登录成功==");
                            // The cached registration name and password are cleared only after IM
                            // login succeeds.
                            ImApplicaion.INSTANCE.spfUtils.setSpfString("registCacheName", "");
                            ImApplicaion.INSTANCE.spfUtils.setSpfString("registCachePass", "");
                            //注册是的性别缓存
                            ImApplicaion.INSTANCE.spfUtils.setSpfInt("registCacheSex", bean.getData().getGender());
                            //是否完善信息
                            ImApplicaion.INSTANCE.spfUtils.setSpfBoolean("isPerfect", false);

                            getThisActivity().runOnUiThread(() -> {
                                LoadingDialog2.cacel();
                                // Routing example: gender 0 goes to sex selection. A nonzero
                                // gender with an empty username goes to profile completion. A
                                // nonzero gender with a username sets isPerfect to true and calls
                                // loginSuccess.
                                if (bean.getData().getGender() == 0) {
                                    getView().loginSuccessSexSelete();
                                } else {
                                    if (Utils.isEmpty(bean.getData().getUsername())) {
                                        getView().loginSuccessPerfect();
                                    } else {
                                        if (bean.getData().isVip() && Utils.isEmpty(bean.getData().getUsername())) {
                                            getView().loginSuccessPerfect();
                                        } else {
                                            //已完善信息且数据完整
                                            ImApplicaion.INSTANCE.spfUtils.setSpfBoolean("isPerfect", true);
                                            getView().loginSuccess();
                                        }

                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            Utils.LogDD(TAG, "module==" + module);
                            Utils.LogDD(TAG, "errCode==" + errCode);
                            Utils.LogDD(TAG, "errMsg==" + errMsg);
                            Utils.LogDD(TAG, "TUIKit登录失败==");
                            // An IM login failure only logs and closes the dialog. No view method
                            // is called and no toast is shown.
                            getThisActivity().runOnUiThread(() -> LoadingDialog2.cacel());
                        }
                    });
                });
            } else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });

    }

    @Override
    public void checkUserPassWord(String passWord) {

        LoadingDialog2.show(getThisActivity());
        // On success the view is sent to loginSuccessPerfect, the same callback login uses when
        // the username is empty.
        HttpInterfaceMethod.getInstance().checkPassWord(getHttpRequest(), passWord, response -> {
            if (Utils.isEmpty(response)) {
                LoadingDialog2.cacel();
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }

            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {

                LoadingDialog2.cacel();
                getView().loginSuccessPerfect();
            } else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });

    }

    @Override
    public void modifyLoginPwd(String oldPwd, String newPwd) {
        LoadingDialog2.show(getThisActivity());
        // The reply handling is the same as in checkUserPassWord, including the
        // loginSuccessPerfect callback on success.
        HttpInterfaceMethod.getInstance().modifyLoginPwd(getHttpRequest(), oldPwd, newPwd, response -> {
            if (Utils.isEmpty(response)) {
                LoadingDialog2.cacel();
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }

            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {

                LoadingDialog2.cacel();
                getView().loginSuccessPerfect();
            } else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

}
