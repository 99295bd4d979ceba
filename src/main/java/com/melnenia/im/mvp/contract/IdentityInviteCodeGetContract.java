/*
 * submit takes no arguments. The presenter reads the province, city, referees and access
 * information from the View getters.
 */
package com.melnenia.im.mvp.contract;

public interface IdentityInviteCodeGetContract {
    interface Model{

    }

    interface Presenter{
        void submit();
    }

    interface View{
        void submitSuccess();
        int getProvinceId();
        int getCityId();
        String getReferees();
        String getaccessToInformation();
    }
}
