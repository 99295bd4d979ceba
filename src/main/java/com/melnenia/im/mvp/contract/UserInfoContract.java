/*
 * The Presenter loads user info and reports completion through setUserInfoSuccess, with no
 * payload. It also exposes a UserInfoBean through getUserInfoBean.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.UserInfoBean;

public interface UserInfoContract {
    interface Model {

    }

    interface View {
        void setUserInfoSuccess();
    }

    interface Presenter {
        void getUserInfo();
        UserInfoBean getUserInfoBean();
    }
}
