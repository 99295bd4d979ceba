/*
 * Single-method callback that receives a UserInfoBean.DataBean.
 */
package com.melnenia.im.interfaces;

import com.melnenia.im.bean.http.UserInfoBean;

public interface UserInfoData {
    void userInfo(UserInfoBean.DataBean data);
}
