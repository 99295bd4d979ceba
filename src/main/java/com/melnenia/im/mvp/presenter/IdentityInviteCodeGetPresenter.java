/*
 * Sends an application for an invite code. submit requires a chosen province and city and a
 * non-empty access-to-information text from the view. It then posts these, the phone from
 * ImUtils.getPerfectPhone and the referees through inviteApply. On a successful status it toasts a
 * success string and calls submitSuccess, and a failed status toasts the server's message.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.IdentityInviteCodeGetContract;
import com.melnenia.im.utils.ImUtils;
import com.evdeto.GsonCustom;

public class IdentityInviteCodeGetPresenter extends ImPresenter<IdentityInviteCodeGetContract.View>
        implements IdentityInviteCodeGetContract.Presenter {
    @Override
    public void submit() {
        // A value of -1 from either getter means that area was not chosen. The area check runs
        // first, so a missing area is reported even when the text is also empty.
        if (-1 == this.getView().getProvinceId() || -1 == this.getView().getCityId()) {
            Utils.Toast(this.getThisActivity().getResources().getString(R.string.inviteCodeGetAreaHint));
        } else if (Utils.isEmpty(this.getView().getaccessToInformation())) {
            Utils.Toast(this.getThisActivity().getResources().getString(R.string.inviteCodeGetInfoHint));
        } else {
            // The city id is passed before the province id in this call, and swapping them would
            // send each id in the other's place.
            HttpInterfaceMethod.getInstance().inviteApply(this.getHttpRequest(),
                    this.getView().getCityId(), this.getView().getProvinceId(),
                    ImUtils.getPerfectPhone(), this.getView().getReferees(),
                    this.getView().getaccessToInformation(),
                    json -> {
                        if (Utils.isEmpty(json)){
                            return;
                        }
                        HttpBean httpBean = GsonCustom.Gson(this.getThisActivity(), json,
                                HttpBean.class);
                        if (httpBean == null) {
                            return;
                        }
                        if (HttpInterfaceMethod.getInstance().IsNetSuccess(
                                this.getThisActivity(), httpBean.getStatusCode())) {
                            Utils.Toast(this.getThisActivity().getResources().getString(R.string.inviteCodeGetSuccessHint));
                            this.getView().submitSuccess();
                        } else {
                            Utils.Toast(httpBean.getErrorMessage());
                        }
                    });
        }
    }
}
