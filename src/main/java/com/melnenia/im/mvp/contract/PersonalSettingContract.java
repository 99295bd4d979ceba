/*
 * One presenter call sets a remark for a followed user, with one success callback.
 */
package com.melnenia.im.mvp.contract;

public interface PersonalSettingContract {
    interface Model{

    }

    interface View{
        void setRemakeSuccess();
    }

    interface Presenter{
        void setRemake(int beFollowedUserId, String remark);
    }
}
