/*
 * Loads and saves the user's privacy settings through HttpInterfaceMethod, with LoadingDialog2
 * shown while each request is in flight. Both methods follow one pattern: show the dialog, send
 * the request, parse the JSON reply with GsonCustom, check the status with IsNetSuccess, and
 * cancel the dialog on every exit path.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.ConcealBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.UserConcealContract;
import com.evdeto.GsonCustom;

public class UserConcealPresenter extends ImPresenter<UserConcealContract.View> implements UserConcealContract.Presenter {
    @Override
    public void getUserConcealSetting() {
        LoadingDialog2.show(getThisActivity());
        // Each early return cancels the dialog first. An empty reply or one GsonCustom cannot
        // parse ends the call silently, with no toast and no view callback.
        HttpInterfaceMethod.getInstance().getUserConcer(getHttpRequest(), data -> {
            if (Utils.isEmpty(data)) {
                LoadingDialog2.cacel();
                return;
            }
            ConcealBean bean = GsonCustom.Gson(getThisActivity(), data, ConcealBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                LoadingDialog2.cacel();
                getView().getUserConcealSettingSuccess(bean);
            } else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void modifyConcealSetting(boolean hideProfile, boolean hideLocation, boolean hideOnline, int sayhiPopSetting) {
        LoadingDialog2.show(getThisActivity());
        // The three flags and sayhiPopSetting are passed through unchanged. On success the dialog
        // is only dismissed, because the view gets no callback. On failure the server's error
        // message is toasted.
        HttpInterfaceMethod.getInstance().userConcealModify(getHttpRequest(), hideProfile, hideLocation, hideOnline, sayhiPopSetting, data -> {
            if (Utils.isEmpty(data)) {
                LoadingDialog2.cacel();
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(), data, HttpBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                LoadingDialog2.cacel();
            } else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }
}
