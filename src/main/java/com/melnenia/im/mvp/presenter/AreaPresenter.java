/*
 * Loads region lists in three levels through the same areaList request. Level 1 is sent with an
 * empty code for provinces, level 2 with a city code, and level 3 with a county code. Each
 * callback silently drops an empty response or an unparsed bean, then checks the status code
 * through IsNetSuccess. On success it hands the data list on, on failure it toasts the server's
 * error message.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.AreaSeleteBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.AreaContract;
import com.evdeto.GsonCustom;

public class AreaPresenter extends ImPresenter<AreaContract.View> implements AreaContract.Presenter {

    @Override
    public void getAreaProvince() {

        // Level 1 needs no parent code, so an empty string is sent, and the result goes straight
        // to the View's setAreaProvince.
        HttpInterfaceMethod.getInstance().areaList(getHttpRequest(),1,"", data -> {

            // An empty body ends the callback with no toast and no View call, so the screen simply
            // stays as it was.
            if (Utils.isEmpty(data)) return;
            AreaSeleteBean bean = GsonCustom.Gson(getThisActivity(), data, AreaSeleteBean.class);
            if (bean == null) return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                getView().setAreaProvince(bean.getData());
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getAreaCity(String cityCode, AreaContract.cityImpl impl) {

        // Level 2 results go to the caller's cityImpl rather than the View. This lets the caller
        // that asked for a given code fill its own list.
        HttpInterfaceMethod.getInstance().areaList(getHttpRequest(),2,cityCode, response -> {
            if (Utils.isEmpty(response)) return;
            AreaSeleteBean bean = GsonCustom.Gson(getThisActivity(), response, AreaSeleteBean.class);
            if (bean == null) return;

            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                impl.onData(bean.getData());
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getArea(String countyCode, AreaContract.cityImpl impl) {
        // Level 3 has the same flow as getAreaCity, but sends level 3 with the county code.
        HttpInterfaceMethod.getInstance().areaList(getHttpRequest(),3,countyCode, response -> {
            if (Utils.isEmpty(response)) return;
            AreaSeleteBean bean = GsonCustom.Gson(getThisActivity(), response, AreaSeleteBean.class);
            if (bean == null) return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                impl.onData(bean.getData());
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }
}
