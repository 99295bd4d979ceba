/*
 * Loads the data for the user's own page: personal info, a page of album entries and the account
 * status. Each comes from one HttpInterfaceMethod request whose callback parses the JSON with
 * GsonCustom into a typed bean. Every callback returns without touching the view when the bean is
 * null. It calls into the view only when IsNetSuccess accepts the status code.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.AccountStatusBean;
import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.MinePersonalInfoBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.FragmentMineContract;
import com.evdeto.GsonCustom;

public class FragmentMinePresenter extends ImPresenter<FragmentMineContract.View>
        implements FragmentMineContract.Presenter {
    @Override
    public void getMinePersonalInfo() {
        HttpInterfaceMethod.getInstance().minePersonalInfo(this.getHttpRequest(), json -> {
            if (Utils.isEmpty(json)){
                return;
            }
            MinePersonalInfoBean httpBean = GsonCustom.Gson(this.getThisActivity(), json,
                    MinePersonalInfoBean.class);
            if (httpBean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(this.getThisActivity(),
                    httpBean.getStatusCode())) {
                // getData() is passed on unchecked, so the view receives null when a successful
                // reply carries no data block.
                this.getView().setMinePersonalInfo(httpBean.getData());
            } else {
                Utils.Toast(httpBean.getErrorMessage());
            }
        });
    }

    @Override
    public void getMineAlbum(int pageNumber, int pageSize) {
        // pageNumber and pageSize go straight into the request, and the view is handed only that
        // page's list, not the whole bean.
        HttpInterfaceMethod.getInstance().mineAlbum(this.getHttpRequest(), pageNumber,
                pageSize, json -> {
                    AlbumBean httpBean = GsonCustom.Gson(this.getThisActivity(), json,
                            AlbumBean.class);
                    if (httpBean==null){
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(this.getThisActivity(),
                            httpBean.getStatusCode())) {
                        // A success with no data block ends here, so setMineAlbum is not called at
                        // all rather than being given an empty list.
                        if (httpBean.getData() == null) {
                            return;
                        }
                        this.getView().setMineAlbum(httpBean.getData().getList());
                    } else {
                        Utils.Toast(httpBean.getErrorMessage());
                    }
                });
    }

    @Override
    public void getMineAlbum1(int pageNumber, int pageSize) {
        // Issues the same mineAlbum request as getMineAlbum and on success feeds setMineAlbum in
        // the same way, so the view cannot tell which method produced the list.
        HttpInterfaceMethod.getInstance().mineAlbum(this.getHttpRequest(), pageNumber,
                pageSize, json -> {
                    if (Utils.isEmpty(json)){
                        return;
                    }
                    AlbumBean httpBean = GsonCustom.Gson(this.getThisActivity(), json,
                            AlbumBean.class);
                    if (httpBean==null){
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(this.getThisActivity(),
                            httpBean.getStatusCode())) {
                        if (httpBean.getData() == null) {
                            return;
                        }
                        this.getView().setMineAlbum(httpBean.getData().getList());
                    } else {
                        Utils.Toast(httpBean.getErrorMessage());
                    }
                });
    }

    /**
     * 获取账号的当前状态
     */
    @Override
    public void getAccountStatus() {
        HttpInterfaceMethod.getInstance().getAccountStatus(this.getHttpRequest(), json -> {
            if (Utils.isEmpty(json)){
                return;
            }
            AccountStatusBean httpBean = GsonCustom.Gson(this.getThisActivity(), json,
                    AccountStatusBean.class);
            if (httpBean==null){
                return;
            }
            // Only a success carrying non-null data reaches the view, and a failed status shows no
            // toast, unlike the other requests in this class.
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(this.getThisActivity(),
                    httpBean.getStatusCode())) {
                if (httpBean.getData()==null){
                    return;
                }
                // The whole bean is handed to the view rather than just getData(), so the view
                // reads the status data from the bean itself.
                this.getView().getAccountStatusSuccess(httpBean);
            }
        });
    }
}
