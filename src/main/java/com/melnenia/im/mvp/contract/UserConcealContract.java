/*
 * Privacy-settings contract. The Presenter fetches the current settings, which reach the View as a
 * ConcealBean. It submits changes as three boolean flags plus an integer visible time.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.ConcealBean;

public interface UserConcealContract {
    interface View {
        void getUserConcealSettingSuccess(ConcealBean bean);
    }

    interface Presenter {
        /**
         * 获取privacy
         */
        void getUserConcealSetting();
        /**
         * 修改privacy
         */
        void modifyConcealSetting(boolean canViewPhoto,boolean canViewOnline,boolean visible,int visibleTime);
    }
}
