/*
 * Uploads, deletes and modifies pictures in the user's album. Each method shows a loading dialog,
 * sends one request, and closes the dialog when the reply is empty or unparseable. On a success
 * status each method calls uploadAlbumSuccess with the plain HttpBean, so the view handles all
 * three results through one callback. Failures toast the server's error message.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.PersonAlbumContract;
import com.evdeto.GsonCustom;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class PersonAlbumPresenter extends ImPresenter<PersonAlbumContract.View> implements PersonAlbumContract.Presenter {
    @Override
    public void uploadAlbum(boolean isPrivate, String picture, int pictureGold) {
        LoadingDialog2.show(getThisActivity());
        // isPrivate, picture and pictureGold are sent exactly as given. No checks are made here.
        HttpInterfaceMethod.getInstance().mineAlbumUpload(getHttpRequest(), isPrivate, picture, pictureGold, response -> {
            if(Utils.isEmpty(response)){
                LoadingDialog2.cacel();
                return;
            }

            HttpBean bean = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if(bean == null){
                LoadingDialog2.cacel();
                return;
            }

            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())){
                // In this file the view is notified before the dialog closes, on both the success
                // and the failure path.
                getView().uploadAlbumSuccess(bean);
                LoadingDialog2.cacel();
            }else{
                Utils.Toast(bean.getErrorMessage());
                LoadingDialog2.cacel();
            }
        });
    }

    @Override
    public void deleteAlbum(int pictureId) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().mineAlbumDelete(getHttpRequest(), pictureId, response ->{
            if(Utils.isEmpty(response)){
                LoadingDialog2.cacel();
                return;
            }

            HttpBean bean = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if(bean == null){
                LoadingDialog2.cacel();
                return;
            }

            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())){
                // Deletion reuses the upload callback and then shows a short success toast, after
                // the dialog has closed.
                getView().uploadAlbumSuccess(bean);
                LoadingDialog2.cacel();
                ToastUtil.toastShortMessage("删除成功");
            }else{
                Utils.Toast(bean.getErrorMessage());
                LoadingDialog2.cacel();
            }
        });
    }

    @Override
    public void modifyAlbum(boolean isGold, int pictureId) {
        LoadingDialog2.show(getThisActivity());
        // The reply handling matches uploadAlbum. isGold and pictureId are passed through
        // unchanged.
        HttpInterfaceMethod.getInstance().mineAlbumModify(getHttpRequest(), isGold, pictureId, response -> {

            if(Utils.isEmpty(response)){
                LoadingDialog2.cacel();
                return;
            }

            HttpBean bean = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if(bean == null){
                LoadingDialog2.cacel();
                return;
            }

            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())){
                getView().uploadAlbumSuccess(bean);
                LoadingDialog2.cacel();
            }else{
                Utils.Toast(bean.getErrorMessage());
                LoadingDialog2.cacel();
            }
        });
    }
}
