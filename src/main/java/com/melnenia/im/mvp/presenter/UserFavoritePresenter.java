/*
 * Requests four paged lists from the server (likeMeData, mineLikeData, getBrowseRecord and
 * getBlackList) and hands each page's data to the view. All four methods share one flow:
 * LoadingDialog2 is shown, the HttpInterfaceMethod singleton sends the request, the reply is
 * parsed with GsonCustom and checked with IsNetSuccess, and the dialog is cancelled on every
 * outcome. Three lists parse into UserFavoriteBean, while the fourth uses BlackListBean.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.UserFavoriteBean;
import com.melnenia.im.bean.http.BlackListBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.UserFavoriteContract;
import com.evdeto.GsonCustom;

public class UserFavoritePresenter extends ImPresenter<UserFavoriteContract.View> implements UserFavoriteContract.Presenter {

    @Override
    public void getLikeMeList(int pageIndex, int pageSize) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().likeMeData(getHttpRequest(), pageIndex, pageSize, data -> {
            // An empty body, or a reply GsonCustom cannot parse, ends the call after hiding the
            // dialog. No toast is shown and no view method is called.
            if (Utils.isEmpty(data)) {
                LoadingDialog2.cacel();
                return;
            }
            UserFavoriteBean bean = GsonCustom.Gson(getThisActivity(), data, UserFavoriteBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                LoadingDialog2.cacel();
                // Only the data part of the bean reaches the view. The status code and error
                // message stay in the presenter.
                getView().getLikeMeListSuccess(bean.getData());
            } else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getMyLikeList(int pageIndex) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().mineLikeData(getHttpRequest(), pageIndex, data -> {
            if (Utils.isEmpty(data)) {
                LoadingDialog2.cacel();
                return;
            }
            UserFavoriteBean bean = GsonCustom.Gson(getThisActivity(), data, UserFavoriteBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                LoadingDialog2.cacel();
                getView().getLikeMeListSuccess(bean.getData());
            } else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getBrowseReecord(int pageIndex) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().getBrowseRecord(getHttpRequest(), pageIndex, data -> {
            if (Utils.isEmpty(data)) {
                LoadingDialog2.cacel();
                return;
            }
            UserFavoriteBean bean = GsonCustom.Gson(getThisActivity(), data, UserFavoriteBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                LoadingDialog2.cacel();
                // The browse list arrives through its own view callback, even though it is parsed
                // into the same UserFavoriteBean type as the first two lists.
                getView().getBrowseReecordSuccess(bean.getData());
            } else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getBlackList(int pageIndex) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().getBlackList(getHttpRequest(), pageIndex, data -> {
            if (Utils.isEmpty(data)) {
                LoadingDialog2.cacel();
                return;
            }
            // Parsed as BlackListBean, so its data type differs from the other three lists, and it
            // is delivered through getBlackListSuccess.
            BlackListBean bean = GsonCustom.Gson(getThisActivity(), data, BlackListBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                LoadingDialog2.cacel();
                getView().getBlackListSuccess(bean.getData());
            } else {
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }
}
