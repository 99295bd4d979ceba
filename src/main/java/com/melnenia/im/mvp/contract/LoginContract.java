/*
 * login takes no arguments and reads credentials from the View getters. The View offers four
 * separate success callbacks for the presenter to choose between.
 */
package com.melnenia.im.mvp.contract;

public interface LoginContract {
    interface Model{

    }

    interface View{
        void loginSuccess();
        void loginSuccessInviteCode();
        void loginSuccessPerfect();
        void loginSuccessSexSelete();
        String getLoginName();
        String getLoginPass();
    }

    interface Presenter{
        void login();
        void checkUserPassWord(String accessToInformation);
        void modifyLoginPwd(String accessToInformation,String newPassword);

    }
}
