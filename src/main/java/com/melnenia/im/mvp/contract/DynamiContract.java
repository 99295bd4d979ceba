/*
 * MVP contract for the dynamic feed, nearby people and banners. Its View is empty, so list and
 * detail results return through the callback interfaces passed into each presenter call. Location
 * reporting and comment posting report through HttpSuccess instead.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.dao.DynamicListBean;
import com.melnenia.im.bean.dao.NearListBean;
import com.melnenia.im.bean.http.BannerBean;
import com.melnenia.im.bean.http.DynamicDetailBean;
import com.melnenia.im.interfaces.HttpSuccess;

import java.util.List;

public interface DynamiContract {
    interface Model{

    }

    interface View{
    }

    interface Presenter{
        void getBanner(BannerImpl callback);
        void locationReport(double latitude ,double longitude,HttpSuccess httpSuccess);
        /**
         * Two overloads. This one adds distanceSort and distanceType, while the next takes
         * timeSort. Both page with pageSize and pageNum.
         */
        void getDynamicInfoList(int pageSize, int pageNum, int sex, int distanceSort, int distanceType, DynamicInfoListImpl callback);
        void getDynamicInfoList(int pageSize, int pageNum, int sex, int timeSort, DynamicInfoListImpl callback);
        void getDynamicInfoDetail(int dynamicID, DynamicInfoDetailImpl callback);
        void setBlack(boolean isFocus,int userId,int rouuerType);
        void setThimbsUp(int dynamicID);
        void like(int dynamicID);
        void setConmentDelete(int replyID);
        void setConmentSetting(int replyID);
        void getNearPeople(int pageSize, int pageNum, int sex, NearPeopleImpl callback,int sort);
        void commentAdd(String content,int dynamicId,int ruserid,HttpSuccess httpSuccess);//发布评论
    }

    interface BannerImpl{
        void setBannerBean(List<BannerBean.DataBean> dataBean);
    }
    /**
     * Both paged-list callbacks, this one and NearPeopleImpl, pair a data setter with
     * finishLoadmore for ending a load-more state.
     */
    interface DynamicInfoListImpl{
        void setDynamicInfoList(List<DynamicListBean> dynamicInfoList);
        void finishLoadmore();
    }
    interface DynamicInfoDetailImpl{
        void setDynamicInfoDetail(DynamicDetailBean.DataBean dataBean);
    }
    interface NearPeopleImpl{
        void setNearPeople(List<NearListBean> discoverNearBeanList);
        void finishLoadmore();
    }
}
