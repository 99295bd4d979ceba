/*
 * Two requests for one trend share one flow: call HttpInterfaceMethod, parse the reply, check the
 * status with IsNetSuccess, then either pass only getData() to the view or toast the error. An
 * empty or unparseable reply stops the flow with no view call and no toast.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.DynamicMessageBean;
import com.melnenia.im.bean.http.DynamicThumbsUpBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.DynamicDetailContract;
import com.evdeto.GsonCustom;

public class DynamicDetailPresenter extends ImPresenter<DynamicDetailContract.View> implements DynamicDetailContract.Presenter {
    @Override
    public void getDynamicThumbsUp(int trendsId) {
        // The view gets only base.getData() from the DynamicThumbsUpBean, never the wrapper and
        // its status.
        HttpInterfaceMethod.getInstance().dynamicThumbsUp(getHttpRequest(), trendsId, response -> {
            if (Utils.isEmpty(response))
                return;
            DynamicThumbsUpBean base = GsonCustom.Gson(getThisActivity(), response, DynamicThumbsUpBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().setDynamicThumbsUp(base.getData());
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void getDynamicMessage(int trendsId) {
        // This uses the same trendsId-keyed pattern as the thumbs-up request; the message data
        // goes to setDynamicMessage.
        HttpInterfaceMethod.getInstance().dynamicMessage(getHttpRequest(), trendsId, response -> {
            if (Utils.isEmpty(response))
                return;
            DynamicMessageBean base = GsonCustom.Gson(getThisActivity(), response, DynamicMessageBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().setDynamicMessage(base.getData());
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });

    }
}
