/*
 * Checks the relationship with another user before an action, and fetches the paid-chat order
 * details. getBlackShip reads a relationship code string. Only code "0" lets the View continue,
 * through blackShipNormal. Codes -1, 1 and 2 stop with a toast from string resources, and any
 * other value does nothing. getChatOrder shows a loading dialog, closes it once a non-empty
 * response arrives, and passes a successful bean to getChatOrderSuccess. Both methods toast the
 * error message when IsNetSuccess rejects the status code, and silently return on an empty
 * response or an unparsed bean.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.ChatOrderBean;
import com.melnenia.im.bean.http.UserBlackShipBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.BlackShipContract;
import com.evdeto.GsonCustom;

public class BlackShipPresenter extends ImPresenter<BlackShipContract.View> implements BlackShipContract.Presenter {

    @Override
    public void getBlackShip(int userId) {

        HttpInterfaceMethod.getInstance().userBlackShip(getHttpRequest(), userId, data -> {

            if (Utils.isEmpty(data)) return;
            UserBlackShipBean bean = GsonCustom.Gson(getThisActivity(),data,UserBlackShipBean.class);
            if (bean == null) return;

            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {

                // Codes are compared as strings via "-1".equals, so numeric-looking values that
                // differ in form, such as "01", match no branch and produce no feedback.
                if ("-1".equals(bean.getData().getRelationship())){//（-1拉黑 0正常 1未互相关注 2互相关注）

                    Utils.Toast(getThisActivity().getResources().getString(R.string.blackShip1));

                }else if ("0".equals(bean.getData().getRelationship())){
                    getView().blackShipNormal();

                }else if ("1".equals(bean.getData().getRelationship())){

                    Utils.Toast(getThisActivity().getResources().getString(R.string.blackShip2));

                }else if ("2".equals(bean.getData().getRelationship())){

                    Utils.Toast(getThisActivity().getResources().getString(R.string.blackShip3));

                }

            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    /**
     * 获取付费细节
     */
    @Override
    public void getChatOrder(int userId, int reportType) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().chatOrderQuery(getHttpRequest(), userId, reportType, data -> {

            if (Utils.isEmpty(data)){LoadingDialog2.cacel(); return;}
            // Cancelled right after the empty check and before parsing. A parse failure at the
            // next line therefore returns with the dialog already closed.
            LoadingDialog2.cacel();
            ChatOrderBean bean = GsonCustom.Gson(getThisActivity(),data,ChatOrderBean.class);
            if (bean == null) return;

            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {

                getView().getChatOrderSuccess(bean);

            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }
}
