/*
 * Drives the invite-code screen. inviteCodeVerify submits a code the user typed,
 * inviteCodeStatusQuery asks about the user's earlier application, and getMinePersonalInfo loads
 * the profile. Both invite calls identify the user by ImUtils.getPerfectPhone. Each callback drops
 * empty or unparsable replies silently, checks the status with IsNetSuccess and toasts the
 * server's error message on failure.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.InviteCodeQueryBean;
import com.melnenia.im.bean.http.MinePersonalInfoBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.IdentityInviteContract;
import com.melnenia.im.utils.ImUtils;
import com.evdeto.GsonCustom;

public class IdentityInvitePresenter extends ImPresenter<IdentityInviteContract.View>
        implements IdentityInviteContract.Presenter {
    @Override
    public void inviteCodeVerify() {
        // An empty code is rejected here with a hint, so no request is sent.
        if (Utils.isEmpty(this.getView().getInviteCode())) {
            Utils.Toast(this.getThisActivity().getResources().getString(R.string.inviteCodeInputHint));
        } else {
            HttpInterfaceMethod.getInstance().inviteCommit(this.getHttpRequest(),
                    ImUtils.getPerfectPhone(), this.getView().getInviteCode(),
                    json -> {
                        if (Utils.isEmpty(json)){
                            return;
                        }
                        HttpBean httpBean = GsonCustom.Gson(this.getThisActivity(), json,
                                HttpBean.class);
                        if (httpBean==null){
                            return;
                        }
                        if (HttpInterfaceMethod.getInstance().IsNetSuccess(this.getThisActivity(),
                                httpBean.getStatusCode())) {
                            this.getView().inviteCodeVerifySuccess();
                        } else {
                            Utils.Toast(httpBean.getErrorMessage());
                        }
                    });
        }
    }

    @Override
    public void inviteCodeStatusQuery() {
        HttpInterfaceMethod.getInstance().inviteQuery(this.getHttpRequest(),
                ImUtils.getPerfectPhone(),
                json -> {
                    if (Utils.isEmpty(json)){
                        return;
                    }
                    InviteCodeQueryBean httpBean = GsonCustom.Gson(this.getThisActivity(),
                            json, InviteCodeQueryBean.class);
                    if (httpBean==null){
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(this.getThisActivity(),
                            httpBean.getStatusCode())) {
                        // Null data or a null apply status calls setInviteCodeStatusNo. A status
                        // of 0 calls setInviteCodeStatusIng, 1 calls setInviteCodeStatusSuccess
                        // with the invite code, and 2 calls setInviteCodeStatusFail. Any other
                        // number calls no view method. For example, applyStatus 1 with inviteCode
                        // set passes that code to setInviteCodeStatusSuccess.
                        if (httpBean.getData()==null||httpBean.getData().getApplyStatus()==null){
                            this.getView().setInviteCodeStatusNo();
                        }else if(httpBean.getData().getApplyStatus()==0){
                            this.getView().setInviteCodeStatusIng();
                        }else if(httpBean.getData().getApplyStatus()==1){
                            this.getView().setInviteCodeStatusSuccess(
                                    httpBean.getData().getInviteCode());
                        }else if(httpBean.getData().getApplyStatus()==2){
                            this.getView().setInviteCodeStatusFail();
                        }
                    } else {
                        Utils.Toast(httpBean.getErrorMessage());
                    }
                });
    }

    @Override
    public void getMinePersonalInfo() {
        HttpInterfaceMethod.getInstance().minePersonalInfo(this.getHttpRequest(),
                json -> {
                    if (Utils.isEmpty(json)){
                        return;
                    }
                    MinePersonalInfoBean httpBean = GsonCustom.Gson(this.getThisActivity(),
                            json, MinePersonalInfoBean.class);
                    if (httpBean==null){
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(this.getThisActivity(),
                            httpBean.getStatusCode())) {
                        // As on the mine page, the data is handed to the view without a null
                        // check.
                        this.getView().setMinePersonalInfo(httpBean.getData());
                    } else {
                        // The method name is appended with no space, so a server message "Timeout"
                        // shows as "TimeoutgetMinePersonalInfo".
                        Utils.Toast(httpBean.getErrorMessage() + "getMinePersonalInfo");
                    }
                });
    }
}
