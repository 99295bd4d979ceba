/*
 * MVP contract for region selection. Provinces go to the View, while the two lookups by name
 * return their lists through a cityImpl callback passed with each call.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.AreaSeleteBean;

import java.util.List;

public interface AreaContract {
    interface Model {

    }

    interface View {

        void setAreaProvince(List<AreaSeleteBean.DataBean> dataBean);

    }

    interface Presenter {
        void getAreaProvince();
        void getArea(String provinceName, cityImpl cityInterface);
        void getAreaCity(String cityName,cityImpl cityInterface);
    }

    interface cityImpl{
        void onData(List<AreaSeleteBean.DataBean> dataBean);
    }
}
