/*
 * MVP contract for invite-code verification. The code comes from getInviteCode, and status is
 * reported through four separate View states, one of which carries a submit time.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.MinePersonalInfoBean;

public interface IdentityInviteContract {
    interface Model{

    }

    interface Presenter{
        void getMinePersonalInfo();
        void inviteCodeStatusQuery();
        void inviteCodeVerify();
    }

    interface View{
        void setMinePersonalInfo(MinePersonalInfoBean.DataBean minePersonalInfo);
        void setInviteCodeStatusSuccess(String submitTime);
        void setInviteCodeStatusIng();
        void setInviteCodeStatusNo();
        void setInviteCodeStatusFail();
        void inviteCodeVerifySuccess();
        String getInviteCode();

    }
}
