/*
 * Checks a phone number, and for registration also two passwords and an agreement flag, before
 * asking the server through HttpInterfaceMethod to send or verify an SMS code. Each method runs
 * its ImUtils check first and shows a toast instead of sending when the check fails. Callbacks
 * stop on an empty body or a null parse, then mostly either notify the view or toast the server's
 * error message. None of these methods shows or cancels a loading dialog.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.SmsContract;
import com.melnenia.im.utils.ImUtils;
import com.evdeto.GsonCustom;

public class SmsPresenter extends ImPresenter<SmsContract.View> implements SmsContract.Presenter {
    @Override
    public void smsRegist(String phone, String pass, String confirmPass,boolean register) {
        // The checks run in order and stop at the first failure: phone format, then the format of
        // both passwords, then whether the two match, then the agreement tick. Only one toast
        // appears per attempt.
        if (!ImUtils.checkLoginName(phone)){
            Utils.Toast(getThisActivity().getResources().getString(R.string.phoneHint));
        }else if (!ImUtils.checkLoginPass(pass) || !ImUtils.checkLoginPass(confirmPass)){
            Utils.Toast(getThisActivity().getResources().getString(R.string.ResistPassHint));
        }else if (!pass.equals(confirmPass)){
            Utils.Toast(getThisActivity().getResources().getString(R.string.passSetSameHint));
        }else if (!register){
            // The agreement prompt is an escaped literal, unlike the three toasts above it, which
            // come from string resources.
            Utils.Toast("\u8bf7\u540c\u610f\u534f\u8bae");
        }else {
            // Only the phone is sent. The passwords are used only for the local checks above.
            HttpInterfaceMethod.getInstance().regsitSms(getHttpRequest(), phone, response -> {
                if (Utils.isEmpty(response)) {
                    return;
                }
                HttpBean bean = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
                if (bean == null) {
                    return;
                }
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                    getView().smsRegistSuccess();
                } else {
                    Utils.Toast(bean.getErrorMessage());
                }
            });
        }
    }

    @Override
    public void smsForgetPass(String phone) {
        // A failed phone check shows the phoneHint toast and sends nothing. The same guard opens
        // every method below.
        if (!ImUtils.checkLoginName(phone)){
            Utils.Toast(getThisActivity().getResources().getString(R.string.phoneHint));
        }else {
            HttpInterfaceMethod.getInstance().forgetPassSms(getHttpRequest(),phone,response -> {
                if (Utils.isEmpty(response)){
                    return;
                }
                HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
                if (bean == null){
                    return;
                }
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                    getView().smsForgetPassSuccess();
                }else {
                    Utils.Toast(bean.getErrorMessage());
                }
            });
        }
    }

    @Override
    public void smsModifyMobile(String phone) {
        if (!ImUtils.checkLoginName(phone)){
            Utils.Toast(getThisActivity().getResources().getString(R.string.phoneHint));
        }else {
            // Success produces no view callback; only a failed status produces a toast. The caller
            // therefore gets no positive signal that the code was sent.
            HttpInterfaceMethod.getInstance().modidyMoblieSms(getHttpRequest(),phone,response -> {
                if (Utils.isEmpty(response)){
                    return;
                }
                HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
                if (bean == null){
                    return;
                }
                if (!HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                    Utils.Toast(bean.getErrorMessage());
                }
            });
        }
    }

    @Override
    public void smsForgetPassVerify(String phone, String code) {
        if (!ImUtils.checkLoginName(phone)){
            Utils.Toast(getThisActivity().getResources().getString(R.string.phoneHint));
        }else {
            // Only the phone is checked locally. The code goes to the server as given, and the
            // returned status alone decides whether the view is told.
            HttpInterfaceMethod.getInstance().forgetPassSmsVerify(getHttpRequest(),phone,code,response -> {
                if (Utils.isEmpty(response)){
                    return;
                }
                HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
                if (bean == null){
                    return;
                }
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                    getView().smsForgetPassVerifySuccess();
                }else {
                    Utils.Toast(bean.getErrorMessage());
                }
            });
        }
    }

    @Override
    public void smsBindAliAccount(String phone) {
        if (!ImUtils.checkLoginName(phone)){
            Utils.Toast(getThisActivity().getResources().getString(R.string.phoneHint));
        }else {
            HttpInterfaceMethod.getInstance().getCodeBind(getHttpRequest(), phone, response -> {
                if (Utils.isEmpty(response)){
                    return;
                }
                HttpBean bean = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
                if (bean == null){
                    return;
                }
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                    // Success is reported through smsForgetPassSuccess, the callback smsForgetPass
                    // also uses, so a view handling both cannot tell them apart by callback.
                    getView().smsForgetPassSuccess();
                } else {
                    Utils.Toast(bean.getErrorMessage());
                }
            });
        }
    }
}
