/*
 * Handles account requests (user check, registration, password reset, payment account binding and
 * phone change) by validating input locally, calling the matching HttpInterfaceMethod request and
 * reporting success to the view. Local ImUtils checks run first and stop with a string-resource
 * toast, so input that fails them never reaches the network. Replies are parsed with GsonCustom
 * and judged by IsNetSuccess. A failing status toasts the server's error message, while an empty
 * or unparseable reply returns silently.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.CheckUserBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.RegistBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.imconfig.utils.MothodThirdPush;
import com.melnenia.im.mvp.contract.UserContract;
import com.melnenia.im.utils.ImUtils;
import com.evdeto.GsonCustom;

public class UserPresenter extends ImPresenter<UserContract.View> implements UserContract.Presenter {
    private static final String TAG = "UserPresenter";

    @Override
    public void checkUser(String mobile) {
        // The mobile must pass checkLoginName before any request is sent. If it fails, the
        // phoneHint string is toasted and nothing else happens.
        if (!ImUtils.checkLoginName(mobile)) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.phoneHint));
        } else {
            HttpInterfaceMethod.getInstance().checkUser(getHttpRequest(), mobile, data -> {
                if (Utils.isEmpty(data)) {
                    return;
                }
                CheckUserBean bean = GsonCustom.Instant().fromJson(data, CheckUserBean.class);
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                    // The view receives only the isHasExist flag from the reply's data.
                    getView().setCheckUserSuccess(bean.getData().isHasExist());
                } else {
                    Utils.Toast(bean.getErrorMessage());
                }
            });
        }
    }

    @Override
    public void regist(String mobile, String password, String smsCode, String code) {
        // Validation order is mobile first, then password. smsCode and code are sent as given,
        // with no local checks.
        if (!ImUtils.checkLoginName(mobile)) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.phoneHint));
        } else {
            if (!ImUtils.checkLoginPass(password)) {
                Utils.Toast(getThisActivity().getResources().getString(R.string.ResistPassHint));
            } else {
                HttpInterfaceMethod.getInstance().regist(getHttpRequest(), mobile, password, smsCode, code, data -> {
                    if (Utils.isEmpty(data)) {
                        return;
                    } else {
                        RegistBean bean = GsonCustom.Gson(getThisActivity(), data, RegistBean.class);
                        if (bean == null) {
                            return;
                        }
                        if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                            // The token from the reply is stored under loginToken before the view
                            // is notified of success.
                            ImApplicaion.INSTANCE.spfUtils.setSpfString("loginToken", bean.getData().getToken());
                            getView().setRegistSuccess();
                            //设置户口id
                            MothodThirdPush.getInstance().setAccounts(bean.getData().getUserId() + "");
                        } else {
                            Utils.Toast(bean.getErrorMessage());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void forgetPass(String mobile, String password, String conPass) {
        if (!ImUtils.checkLoginName(mobile)) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.phoneHint));
        } else {
            // Both entries must pass checkLoginPass before they are compared. For example, if
            // password passes and conPass fails, the ResistPassHint toast shows rather than the
            // mismatch hint.
            if (!ImUtils.checkLoginPass(password) || !ImUtils.checkLoginPass(conPass)) {
                Utils.Toast(getThisActivity().getResources().getString(R.string.ResistPassHint));
            } else {
                if (!password.equals(conPass)) {
                    Utils.Toast(getThisActivity().getResources().getString(R.string.passSetSameHint));
                } else {
                    // Only the mobile and the new password are sent. conPass is used solely for
                    // the local match check.
                    HttpInterfaceMethod.getInstance().forgetPassSmsUpdate(getHttpRequest(), mobile, password, data -> {
                        if (Utils.isEmpty(data)) {
                            return;
                        } else {
                            HttpBean bean = GsonCustom.Gson(getThisActivity(), data, HttpBean.class);
                            if (bean == null) {
                                return;
                            }
                            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                                getView().setForgetPassSuccess();
                            } else {
                                Utils.Toast(bean.getErrorMessage());
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void bindAliAccount(String aliAccount, String aliAccountName, String smsCode) {
        // No local validation happens here. All three values go to the server as given, and the
        // view hears only of success.
        HttpInterfaceMethod.getInstance().binAliPayAccount(getHttpRequest(), aliAccount, aliAccountName, smsCode, data -> {
            if (Utils.isEmpty(data)) {
                return;
            } else {
                HttpBean bean = GsonCustom.Gson(getThisActivity(), data, HttpBean.class);
                if (bean == null) {
                    return;
                }
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                    getView().bindAliAccountSuccess();
                } else {
                    Utils.Toast(bean.getErrorMessage());
                }
            }
        });
    }

    @Override
    public void modifyPhoneCheck(String mobile, String smsCode) {
        HttpInterfaceMethod.getInstance().modifyPhoneCheck(getHttpRequest(), mobile, smsCode, data -> {
            if (Utils.isEmpty(data)) {
                return;
            } else {
                HttpBean bean = GsonCustom.Gson(getThisActivity(), data, HttpBean.class);
                if (bean == null) {
                    return;
                }
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                    // Success is reported through the same setCheckUserSuccess callback that
                    // checkUser uses, here always with false.
                    getView().setCheckUserSuccess(false);
                } else {
                    Utils.Toast(bean.getErrorMessage());
                }
            }
        });

    }

    @Override
    public void smsModifyMobile(String mobile) {
        // An invalid mobile is dropped silently here. Unlike checkUser, no hint toast is shown and
        // no request is made.
        if (ImUtils.checkLoginName(mobile)) {
            HttpInterfaceMethod.getInstance().modidyMoblieSms(getHttpRequest(), mobile, data -> {
                if (Utils.isEmpty(data)) {
                    return;
                } else {
                    HttpBean bean = GsonCustom.Gson(getThisActivity(), data, HttpBean.class);
                    if (bean == null) {
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                        getView().smsModifyMobileSuccess();
                    } else {
                        Utils.Toast(bean.getErrorMessage());
                    }
                }
            });
        }
    }

    @Override
    public void sureModifyPhone(String newMobile) {
        // The new mobile is sent without a local checkLoginName test.
        HttpInterfaceMethod.getInstance().sureModifyPhone(getHttpRequest(), newMobile, data -> {
            if (Utils.isEmpty(data)) {
                return;
            } else {
                HttpBean bean = GsonCustom.Gson(getThisActivity(), data, HttpBean.class);
                if (bean == null) {
                    return;
                }
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                    getView().sureModifyPhoneSuccess();
                } else {
                    Utils.Toast(bean.getErrorMessage());
                }
            }
        });

    }
}
