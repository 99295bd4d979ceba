/*
 * Presenter actions take no arguments and read the chosen value from the View's sex().
 */
package com.melnenia.im.mvp.contract;

public interface IdentitySexSeleteContract {
    interface Model{

    }

    interface Presenter{
        void confirmSelete();
        void saveSelete();
    }

    interface View{
        int sex();
        void confirmSeleteOnclick();
        void seleteSuccess();
    }

}
