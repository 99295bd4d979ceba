/*
 * Loads another user's profile and album, checks and unlocks chat, and sends a view request, a
 * read report and an identity confirmation. Only getChatCreate shows a loading dialog; the other
 * requests run without one. Each handler drops empty or unparseable replies without notice. Most
 * handlers toast the server message on a failed status, but getAlbum shows nothing on failure and
 * uploadRead ignores its reply.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.PersonalChatCreateBean;
import com.melnenia.im.bean.http.PersonalDataBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.PersonalInfoContract;
import com.evdeto.GsonCustom;

public class PersonalInfoPresenter extends ImPresenter<PersonalInfoContract.View> implements PersonalInfoContract.Presenter {


    @Override
    public void applylook(int userId, String content) {

        // content is sent with the request. Success only calls applylookSucces, with no data.
        HttpInterfaceMethod.getInstance().personalApplyLook(getHttpRequest(), userId, content, response -> {
            if(Utils.isEmpty(response)) return;

            HttpBean bean = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if(bean == null) return;

            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())){
                getView().applylookSucces();
            }else{
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getDataInfo(int userId) {
        // The view receives only the data part of the parsed bean.
        HttpInterfaceMethod.getInstance().personalData(getHttpRequest(), userId, response -> {
            if(Utils.isEmpty(response)) return;
            PersonalDataBean bean = GsonCustom.Gson(getThisActivity(), response, PersonalDataBean.class);
            if(bean == null) return;
            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())){
                getView().setDataInfo(bean.getData());
            }else{
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getAlbum(int userId, int pageNum, int secret) {

        // userId, pageNum and secret are passed through unchanged.
        HttpInterfaceMethod.getInstance().albumQuery(getHttpRequest(), userId,pageNum, secret, response -> {
            // Load-more is finished first, so paging stops even when the reply is empty,
            // unparseable or failed.
            getView().finishLoadmore();
            if(Utils.isEmpty(response)) return;
            AlbumBean bean = GsonCustom.Gson(getThisActivity(), response, AlbumBean.class);
            if(bean == null) return;
            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())){
                // A success reply without data is skipped. Otherwise the list is passed together
                // with the server's total count.
                if(bean.getData() != null)
                    getView().setAlbum(bean.getData().getList(), bean.getData().getTotal());
            }
        });
    }

    @Override
    public void getChatCreate(int userId) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().personalChatCreate(getHttpRequest(), userId, response -> {
            if(Utils.isEmpty(response)) {
                LoadingDialog2.cacel();
                return;
            }

            PersonalChatCreateBean bean = GsonCustom.Gson(getThisActivity(), response, PersonalChatCreateBean.class);
            if(bean == null) {
                LoadingDialog2.cacel();
                return;
            }
            // Unlike the error exits above, this close happens once parsing succeeds and before
            // the status check, so both branches below run with the dialog already closed.
            LoadingDialog2.cacel();

            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())){
                // The view receives whether chat is allowed and the remaining unlock count.
                getView().setChatCreate(bean.getData().isIsAllowChat(), bean.getData().getResidueUnlockCount());
            }else{
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getChatUnlock(int userId, int unlockType) {
        // unlockType is passed as given. Success calls setChatUnlockSuccess without any data.
        HttpInterfaceMethod.getInstance().personalChatUnlock(getHttpRequest(), userId, unlockType, response -> {
            if(Utils.isEmpty(response)) return;

            HttpBean bean = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);

            if(bean == null) return;

            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                getView().setChatUnlockSuccess();
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void uploadRead(int userId) {
        // The empty lambda receives the reply and ignores it.
        HttpInterfaceMethod.getInstance().upLoadRead(getHttpRequest(),userId,result ->{});
    }

    @Override
    public void confrimUser(String username, int sex) {
        // The username and sex are sent as given. Success calls confrimUserSuccess with no data.
        HttpInterfaceMethod.getInstance().confrimUser(getHttpRequest(), username, sex, response -> {
            if(Utils.isEmpty(response)) return;

            HttpBean bean = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);

            if(bean == null) return;

            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                getView().confrimUserSuccess();
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }
}
