/*
 * Handles choosing a sex in two steps. confirmSelete checks that a value is chosen and asks the
 * user to confirm in a dialog, whose confirm button calls back into the view. saveSelete sends the
 * chosen value and the phone number from ImUtils.getPerfectPhone to the server, and reports
 * success or the server's error.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.IdentitySexSeleteContract;
import com.melnenia.im.utils.ImUtils;
import com.evdeto.GsonCustom;

public class IdentitySexSeletePresenter extends ImPresenter<IdentitySexSeleteContract.View> implements IdentitySexSeleteContract.Presenter {
    @Override
    public void confirmSelete() {
        // The view's value is compared with the key of Sex.NO_KNOW, and matching it counts as no
        // choice.
        if (getView().sex() == Sex.NO_KNOW.sexKey) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.sexSelete));
        } else {
            ImApplicaion.INSTANCE.alertDialog(getThisActivity())
                    .setTitle(getThisActivity().getResources().getString(R.string.alerdailogTitle))
                    .setShowMsg(getThisActivity().getResources().getString(R.string.sexSeleteHint))
                    .setLeftButton(getThisActivity().getResources().getString(R.string.sexSeleteHintCacel), null)
                    .setRightButton(getThisActivity().getResources().getString(R.string.confrim), view -> {
                        // Only the right button continues the flow, by handing control back to the
                        // view.
                        getView().confirmSeleteOnclick();
                    })
                    .show();
        }
    }

    @Override
    public void saveSelete() {
        // This check compares with the literal 0, not with Sex.NO_KNOW.sexKey, and shows a
        // different hint string.
        if (getView().sex() == 0) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.sexSeleteHint1));
        } else {
            HttpInterfaceMethod.getInstance().seleteSex(getHttpRequest(), ImUtils.getPerfectPhone(), getView().sex(), s -> {
                if (Utils.isEmpty(s)) {
                    return;
                }
                // An empty or unparseable response ends the callback without a toast.
                HttpBean bean = GsonCustom.Gson(getThisActivity(), s, HttpBean.class);
                if (bean == null) {
                    return;
                }
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                    getView().seleteSuccess();
                } else {
                    Utils.Toast(bean.getErrorMessage());
                }
            });
        }
    }
}
