/*
 * Keeps a copy of the current user's profile in shared preferences. getUserInfo fetches the
 * profile and stores only its data part as JSON under the key userInfo. getUserInfoBean rebuilds a
 * bean from that cached JSON, so it returns whatever the last successful fetch saved.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.UserInfoContract;
import com.evdeto.GsonCustom;

public class UserInfoPresenter extends ImPresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    @Override
    public void getUserInfo() {
        // No loading dialog or view callback is used here. The only visible effect is a toast when
        // the status check fails.
        HttpInterfaceMethod.getInstance().userInfo(getHttpRequest(), data -> {
            if (Utils.isEmpty(data)) {
                return;
            }
            UserInfoBean bean = GsonCustom.Gson(getThisActivity(), data, UserInfoBean.class);
            if (bean == null) {
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                ImApplicaion.INSTANCE.spfUtils.setSpfString("userInfo", GsonCustom.Instant().toJson(bean.getData()));
            } else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public UserInfoBean getUserInfoBean() {
        String userInfoStr = ImApplicaion.INSTANCE.spfUtils.getSpfString("userInfo");
        // With nothing cached, an empty UserInfoBean is returned instead of null, so callers
        // always receive an object.
        if (userInfoStr == null) {
            return new UserInfoBean();
        }
        // The cache holds only the data part, so it is read as DataBean and wrapped again.
        UserInfoBean.DataBean dataBean = GsonCustom.Gson(getThisActivity(), userInfoStr, UserInfoBean.DataBean.class);
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setData(dataBean);
        return userInfoBean;
    }
}
