/*
 * Start-page contract: one Presenter entry point, and a View that can switch to the login page or
 * the main page.
 */
package com.melnenia.im.mvp.contract;

public interface StartPageContract {
    interface Model {

    }

    interface View {
        //跳转登录页
        void toLoginPage();
        //跳转主页
        void toMainPage();
    }

    interface Presenter {
        void startDetailPage();
    }
}
