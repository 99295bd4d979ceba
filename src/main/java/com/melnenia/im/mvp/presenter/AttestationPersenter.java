/*
 * Handles identity verification: a name plus ID-card check, a status query and a token-based
 * check. twoFaceCheck and getFaceCheckStatus show LoadingDialog2 before their request, and each
 * exit path of every callback cancels it. twoFaceCheck judges success by the inner data code, not
 * the outer status code, and sends failures to faceCheckFail. The other two methods use
 * IsNetSuccess and toast the error message on failure. toGodCheck does not call show, yet still
 * calls cacel on every exit.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.FaceCheckResultBean;
import com.melnenia.im.bean.http.FaceCheckStatusBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.AttestationContract;
import com.evdeto.GsonCustom;

public class AttestationPersenter extends ImPresenter<AttestationContract.View> implements AttestationContract.Presenter {

    @Override
    public void twoFaceCheck(String name, String idCard) {
        // Shown before the request. The early returns below each call cacel first, so an empty or
        // unparsed response still closes the dialog.
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().twoFaceCheck(getHttpRequest(), name, idCard, response -> {

            if (Utils.isEmpty(response)){LoadingDialog2.cacel(); return;}

            FaceCheckResultBean resultBean = GsonCustom.Gson(getThisActivity(),response,FaceCheckResultBean.class);
            if (resultBean == null){LoadingDialog2.cacel(); return;}

            // Success needs a non-null data object whose code is exactly 200; IsNetSuccess is not
            // consulted here. A null data object or any other code, such as 400, counts as
            // failure. The whole bean then goes to faceCheckFail, so the View can read the
            // details.
            if (resultBean.getData()!=null&&resultBean.getData().getCode()==200){//认证成功
                LoadingDialog2.cacel();
                getView().faceCheckSuccess(resultBean);
            }else {//认证失败
                LoadingDialog2.cacel();
                getView().faceCheckFail(resultBean);
            }

        });
    }

    /**
     * 获取认证状态
     */
    @Override
    public void getFaceCheckStatus() {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().getFaceCheckStatus(getHttpRequest(), data -> {

            if (Utils.isEmpty(data)){LoadingDialog2.cacel(); return;}
            FaceCheckStatusBean bean = GsonCustom.Gson(getThisActivity(), data, FaceCheckStatusBean.class);
            if (bean == null){LoadingDialog2.cacel(); return;}
            // A failed status only toasts the server message; this method has no View failure
            // callback.
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                LoadingDialog2.cacel();
                getView().getFaceCheckStatusSuccess(bean);
            }else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    /**
     * 模拟验证
     * @param token
     */
    @Override
    public void toGodCheck(String token) {
        HttpInterfaceMethod.getInstance().toGodCheck(getHttpRequest(), token, response -> {

            if (Utils.isEmpty(response)){LoadingDialog2.cacel(); return;}

            FaceCheckResultBean resultBean = GsonCustom.Gson(getThisActivity(),response,FaceCheckResultBean.class);
            if (resultBean == null){LoadingDialog2.cacel(); return;}

            // Unlike twoFaceCheck, success here uses the outer status code. It reuses the same
            // faceCheckSuccess callback, so the View handles both checks' success identically.
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), resultBean.getStatusCode())) {//认证成功
                LoadingDialog2.cacel();
                getView().faceCheckSuccess(resultBean);
            }else {//认证失败
                LoadingDialog2.cacel();
                Utils.Toast(resultBean.getErrorMessage());
            }

        });
    }
}
