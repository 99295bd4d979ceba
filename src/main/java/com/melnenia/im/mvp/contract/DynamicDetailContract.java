/*
 * MVP contract where both presenter calls take one dynamic id, and each returned list goes to its
 * own View setter.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.DynamicMessageBean;
import com.melnenia.im.bean.http.DynamicThumbsUpBean;

import java.util.List;

public interface DynamicDetailContract {
    interface Model{

    }

    interface View{
        void setDynamicMessage(List<DynamicMessageBean.DataBean> dataBeans);
        void setDynamicThumbsUp(List<DynamicThumbsUpBean.DataBean> dataBeans);
    }

    interface Presenter{
        void getDynamicMessage(int dynamicID);
        void getDynamicThumbsUp(int dynamicID);
    }
}
