/*
 * MVP contract for completing a profile. submit and modify take no arguments, so the presenter
 * gathers every field from the View getters.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.UserInfoBean;

import java.util.List;

public interface IdentityPerfectContract {
    interface Model{

    }

    interface Presenter{
        void getUserInfo();
        void getPerfectInformation();
        void submit();
        void modify();

    }

    interface View{
        /**
         * Six List<String> parameters passed by position. Swapping two still compiles but
         * mislabels the categories.
         */
        void setPerfectInformation(List<String> thIdentity,List<String> classifyHobby,List<String> labelOwn,List<String> classifyOther,List<String> classifyAge,List<String> classifyHeight);
        void submitSuccess();
        String getName();
        String getBirthday();
        String getJob();
        String getWeight();
        String getHeight();
        String getPersonalInfo();
        String getHeadPicUrl();
        List<Integer> getCity();
        List<String> getFriendObject();
        List<String> getShow();
        List<String> getselfLabel();
        void getUserInfoSuccess(UserInfoBean.DataBean dataBean);
    }
}
