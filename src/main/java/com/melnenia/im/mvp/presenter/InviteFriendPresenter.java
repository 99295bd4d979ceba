/*
 * Requests one page of invite-friend data and passes the parsed bean to the view. A loading dialog
 * stays up until the callback finishes, and each of the callback's four exits cancels it before
 * returning or notifying.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.InviteFriendBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.InviteFriendContract;
import com.evdeto.GsonCustom;

public class InviteFriendPresenter extends ImPresenter<InviteFriendContract.View> implements InviteFriendContract.Presenter {
    @Override
    public void getInviteFriendData(int pageNumber) {
        // Shown before the request starts, so every callback path below must cancel it.
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().getInviteData(getHttpRequest(), pageNumber, s -> {
            if (Utils.isEmpty(s)) {
                LoadingDialog2.cacel();
                return;
            }
            // A null bean means parsing failed. The dialog is closed and nothing else happens.
            InviteFriendBean bean = GsonCustom.Gson(getThisActivity(), s, InviteFriendBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                LoadingDialog2.cacel();
                // The whole bean goes to the view, not only its data part.
                getView().getInviteFriendDataSuccess(bean);
            } else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }
}
