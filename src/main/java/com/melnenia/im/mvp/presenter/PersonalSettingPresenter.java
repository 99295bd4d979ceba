/*
 * Saves a remark for another user. Empty input only shows a toast. Otherwise the remark is posted
 * to the server. If the reply decodes and reports success, the view is told, the user's locally
 * stored dynamic-list rows and near-people row are rewritten with the remark, and a refresh
 * broadcast goes out. An empty or undecodable reply is dropped without notice, and a failure
 * status toasts the server's error message.
 */
package com.melnenia.im.mvp.presenter;

import android.content.Intent;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.dao.DynamicListBean;
import com.melnenia.im.bean.dao.DynamicListConfig;
import com.melnenia.im.bean.dao.NearListBean;
import com.melnenia.im.bean.dao.NearPeropleConfig;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.PersonalSettingContract;
import com.evdeto.GsonCustom;

import java.util.List;

public class PersonalSettingPresenter extends ImPresenter<PersonalSettingContract.View> implements PersonalSettingContract.Presenter {

    @Override
    public void setRemake(int userId, String remake) {
        // An empty remark stops here with a prompt toast, so no request is sent.
        if (Utils.isEmpty(remake)) {
            Utils.Toast(getThisActivity().getResources().getString(R.string.input));
            return;
        }
        HttpInterfaceMethod.getInstance().personalSetRemake(getHttpRequest(), userId, remake, text -> {
            if (Utils.isEmpty(text)) {
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(), text, HttpBean.class);
            if (bean == null) {
                return;
            }
            // Local records are changed only after the server reports success.
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                getView().setRemakeSuccess();

                //直接修改数据库相应字段
                List<DynamicListBean> listBeans = DynamicListConfig.getInstance().searchByUserId(userId);
                // A user can have several dynamic-list rows, so each one gets the new remark and
                // is written back in turn.
                if (listBeans != null && listBeans.size() != 0) {
                    for (DynamicListBean dynamicListBean : listBeans) {
                        dynamicListBean.setRemark(remake);
                        DynamicListConfig.getInstance().update(dynamicListBean);
                    }
                }
                // Only one near-people row is looked up per user; when none is stored, that step
                // is skipped.
                NearListBean nearListBean = NearPeropleConfig.getInstance().searchByUserId(userId);
                if (nearListBean != null) {
                    nearListBean.setRemark(remake);
                    NearPeropleConfig.getInstance().update(nearListBean);
                }
                // The broadcast follows the local updates, so receivers that reload read the new
                // remark.
                toSendBroadcast();
            } else Utils.Toast(bean.getErrorMessage());
        });
    }


    // Tells registered receivers to refresh their data
    private void toSendBroadcast() {
        // Receivers must register for this exact action string to be told to refresh.
        Intent intent = new Intent();
        intent.setAction("dataRefreshonReceive");
        getThisActivity().sendBroadcast(intent);
    }
}
