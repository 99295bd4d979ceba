/*
 * Publishes a text post: toRelease checks the view's text, then sends the text, the no-comments
 * flag and the URL list through HttpInterfaceMethod, and calls toReleaseSuccess on the view when
 * IsNetSuccess accepts the status code. An empty reply, or one GsonCustom cannot parse, ends the
 * callback with no feedback, while a failed status toasts the server's error message.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.DynamicToReleaseContract;
import com.evdeto.GsonCustom;

public class DynamicToReleasePresenter extends ImPresenter<DynamicToReleaseContract.View>
        implements DynamicToReleaseContract.Presenter {
    @Override
    public void toRelease() {
        // Only the text is required, so an empty URL list or any no-comments setting still lets
        // the request go out.
        if (Utils.isEmpty(this.getView().getTxt())) {
            Utils.Toast(this.getThisActivity().getResources().getString(R.string.toReleaseHint2));
        } else {
            // The view's getters are read when this call is made, so edits made afterwards do not
            // change what is sent.
            HttpInterfaceMethod.getInstance().dynamicToRelease(this.getHttpRequest(),
                    this.getView().getTxt(), this.getView().isNoComments(),
                    this.getView().getUrlList(), json -> {
                        if (Utils.isEmpty(json)){
                            return;
                        }
                        HttpBean httpBean = GsonCustom.Gson(this.getThisActivity(), json,
                                HttpBean.class);
                        if (httpBean == null) { return; }
                        if (HttpInterfaceMethod.getInstance().IsNetSuccess(this.getThisActivity(),
                                httpBean.getStatusCode())) {
                            this.getView().toReleaseSuccess();
                        } else {
                            Utils.Toast(httpBean.getErrorMessage());
                        }
                    });
        }
    }
}
